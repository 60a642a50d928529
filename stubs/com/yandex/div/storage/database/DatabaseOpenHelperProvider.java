// Stand-in for DivKit's DatabaseOpenHelperProvider marker.
package com.yandex.div.storage.database;

public interface DatabaseOpenHelperProvider {
}
