// Stand-in for DivKit's EntityTemplate marker.
package com.yandex.div.data;

public interface EntityTemplate {
}
