/*
 * Tests the applet by running it without a browser, using proxy stubs. start points the code base
 * at a directory, records each showStatus message in status, serves getImage through the default
 * Toolkit, then calls init. One test checks the pane, the scrollbar policy and the image width;
 * the other checks the last status message when the code base is src.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Toolkit;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ScrollPaneConstants;

import org.junit.Test;

public class TJScrollPaneTest {
    List<Object> status = new ArrayList<Object>();

    TJScrollPane start(String codeBase) throws Exception {
	// An empty path resolves to the working directory, because toURI makes the path absolute.
	URL base = new File(codeBase).toURI().toURL();
	ClassLoader loader = getClass().getClassLoader();
	Object context = Proxy.newProxyInstance(loader, new Class<?>[] {AppletContext.class}, (p, m, a) -> {
	    if (m.getName().equals("showStatus")) status.add(a[0]);
	    // Every other context method returns null.
	    return m.getName().equals("getImage") ? Toolkit.getDefaultToolkit().getImage((URL) a[0]) : null;
	});
	TJScrollPane applet = new TJScrollPane();
	applet.setStub((AppletStub) Proxy.newProxyInstance(loader, new Class<?>[] {AppletStub.class},
	    (p, m, a) -> m.getName().equals("getAppletContext") ? context : base));
	applet.init();
	return applet;
    }

    @Test
    public void showsThePictureInTheScrollPane() throws Exception {
	TJScrollPane applet = start("");
	assertSame(applet.scrollPane, applet.getContentPane().getComponent(0));
	assertEquals(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, applet.scrollPane.getVerticalScrollBarPolicy());
	// The picture is read from the working directory, which is also the code base passed as "".
	assertEquals(ImageIO.read(new File("tiger_siberian.jpg")).getWidth(), applet.label.getIcon().getIconWidth());
	assertEquals("Loading images", status.get(0));
    }

    @Test
    public void reportsAMissingPicture() throws Exception {
	start("src");
	// The error is expected as the final status message, after any earlier messages.
	assertEquals("Error loading image.", status.get(status.size() - 1));
    }
}
