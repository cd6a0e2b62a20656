/*
 * Builds a small Swing window whose button fetches the string from HWIDUtil.getHashedHWID, shows
 * it in a text area, copies it to the clipboard through ClipboardUtil and then confirms with a
 * dialog. All work after setup runs in the button's listener on the Swing event thread.
 */
package tech.renrenix.grabber;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import tech.renrenix.grabber.utility.ClipboardUtil;
import tech.renrenix.grabber.utility.HWIDUtil;

public class Main {
    public static void main(String[] args) {
        // Create JFrame
        JFrame frame = new JFrame("Renrenix HWID Grabber");
        // Closing the window ends the whole JVM, not just this frame.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(400, 200);
        frame.setLayout(new BorderLayout());

        // Add title label
        JLabel titleLabel = new JLabel("Renrenix HWID Grabber");
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        frame.add(titleLabel, BorderLayout.NORTH);

        // Create panel for text area
        JPanel centerPanel = new JPanel(new GridBagLayout());
        frame.add(centerPanel, BorderLayout.CENTER);

        // Add text area
        JTextArea outputTextArea = new JTextArea();
        outputTextArea.setPreferredSize(new Dimension(300, 100));
        // With no constraints, GridBagLayout centres its single child at its preferred size, so
        // the scroll pane stays near 300 by 100 as the frame resizes.
        centerPanel.add(new JScrollPane(outputTextArea));

        // Add grab button
        JButton grabButton = new JButton("Grab HWID");
        frame.add(grabButton, BorderLayout.SOUTH);

        // Action listener for grab button
        grabButton.addActionListener(e -> {
            outputTextArea.setText(HWIDUtil.getHashedHWID());
            ClipboardUtil.copyToClipboard(HWIDUtil.getHashedHWID());
            // The dialog is modal, so it blocks the event thread until dismissed, after the text
            // is already set and copied.
            showMessageDialog();
        });

        // Center frame on screen and make it visible
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    private static void showMessageDialog() {
        JOptionPane.showMessageDialog(null, "Your HWID has been copied to the clipboard.", "HWID Copied!",
                JOptionPane.INFORMATION_MESSAGE);
    }
}
