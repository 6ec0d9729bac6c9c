/*
 * Wraps one message string in a public field set by the constructor.
 */
package ir.norvera.driver.utils;

/**
 * One entry of GetMessages' "messages" array, kept as the text MessagesAdapter shows.
 */
public class MessageObject {

    public String content;

    public MessageObject(String content) {
        this.content = content;
    }
}
