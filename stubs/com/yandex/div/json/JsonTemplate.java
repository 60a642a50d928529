// Stand-in for DivKit's JsonTemplate marker.
package com.yandex.div.json;

public interface JsonTemplate {
}
