/*
 * Starts the application through its entry point and drives its window end to end: finds the grab
 * button and output area, clicks the button on the event thread, waits for the confirmation
 * dialog, then checks the shown text is a 64-character lowercase hex hash matching the clipboard.
 */
package tech.renrenix.grabber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainTest {
    @Test(timeout = 30000)
    public void grabShowsCopiesAndReportsTheSameHash() throws Exception {
        Main.main(new String[0]);
        // Takes the first frame the JVM reports as the one main just opened.
        Frame frame = Frame.getFrames()[0];
        assertEquals("Renrenix HWID Grabber", frame.getTitle());
        assertEquals(new Dimension(400, 200), frame.getSize());
        JButton grab = (JButton) find(frame, c -> c instanceof JButton && "Grab HWID".equals(((JButton) c).getText()));
        JTextArea output = (JTextArea) find(frame, c -> c instanceof JTextArea);

        // The message dialog is modal, so don't wait for the click to end
        SwingUtilities.invokeLater(grab::doClick);
        Window dialog = null;
        // Polls every 50 ms for a showing dialog with the expected title; the test timeout ends
        // the wait if none appears.
        while (dialog == null) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof Dialog && "HWID Copied!".equals(((Dialog) w).getTitle())) {
                    dialog = w;
                }
            }
        }
        String hwid = output.getText();
        assertTrue(hwid, hwid.matches("[0-9a-f]{64}"));
        assertEquals(hwid, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        dialog.dispose();
    }

    private static Component find(Container container, Predicate<Component> match) {
        for (Component c : container.getComponents()) {
            // Depth-first: returns the first matching component, searching the children of each
            // non-match, or null when nothing matches.
            Component found = match.test(c) ? c : find((Container) c, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
