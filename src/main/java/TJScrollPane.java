/*
 * Loads one JPEG from the applet's code base, waits for MediaTracker to finish it, then shows it
 * in a scrollable label filling the applet; on a load error it reports status and stops instead.
 */
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class TJScrollPane extends JApplet {
    JScrollPane scrollPane = null;
    JLabel label = null;
    JPanel panel = null;
    Icon icon = null;
    Image image1;
    MediaTracker tracker;

    public void init() {
	Container contentPane = getContentPane();
	// A one-cell grid makes the scroll pane take the whole applet area.
	contentPane.setLayout(new GridLayout(1, 1));
	image1 = getImage(getCodeBase(), "tiger_siberian.jpg");

	tracker = new MediaTracker(this);
	tracker.addImage(image1, 1);

	showStatus("Loading images");

	try {
	    // Blocks until image ID 1 loads or fails; an interrupt is ignored.
	    tracker.waitForID(1);
	} catch (InterruptedException e) {}

	if (tracker.isErrorID(1)) {
	    showStatus("Error loading image.");
	    stop();
	    return;
	}
	icon = new ImageIcon(image1);
	label = new JLabel(icon);
	panel = new JPanel();
	panel.add(label);
	
	// The horizontal bar appears only when the image is wider than the view.
	scrollPane = new JScrollPane(panel,
				     ScrollPaneConstants.
				     VERTICAL_SCROLLBAR_ALWAYS,
				     ScrollPaneConstants.
				     HORIZONTAL_SCROLLBAR_AS_NEEDED);
	contentPane.add(scrollPane);
    }

}
