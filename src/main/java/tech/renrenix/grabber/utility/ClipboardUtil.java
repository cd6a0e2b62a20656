package tech.renrenix.grabber.utility;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

public class ClipboardUtil {
    public static void copyToClipboard(String text) {
        // Put the text on the desktop's system clipboard
        StringSelection selection = new StringSelection(text);
        // The selection is also the clipboard owner, and losing ownership does nothing.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
    }
}
