/*
 * Callback that receives one string through onInsert.
 */
package listener;

public interface TextInsertListener {
    void onInsert(String text);
}
