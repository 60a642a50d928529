// Stand-in for DivKit's ParsingException.
package com.yandex.div.json;

public class ParsingException extends RuntimeException {
    /**
     * Message only; DivKit's also takes a reason.
     */
    public ParsingException(String message) {
        super(message);
    }
}
