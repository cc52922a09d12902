package com.belvoza.hrt.frames;

import android.graphics.BitmapFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the more-apps feed: one app element a listed app, with its name, link and icon address
 * (relative to the feed's). Throws when the feed or an icon can't be read.
 */
final class XmlDataParser {

	final void parseXmlData(String address) throws Exception {
		NodeList apps = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(address)
				.getElementsByTagName("app");
		ArrayList<AppInfo> list = new ArrayList<AppInfo>();
		for (int i = 0; i < apps.getLength(); i++) {
			Element app = (Element) apps.item(i);
			AppInfo info = new AppInfo();
			info.setAppName(app.getAttribute("name"));
			info.setAppUrl(app.getAttribute("link"));
			// The icon address resolves against the feed's, so a bare file name loads from beside
			// the feed.
			InputStream icon = new URL(new URL(address), app.getAttribute("icon")).openStream();
			// The stream closes even when decoding throws.
			try {
				info.setImage(BitmapFactory.decodeStream(icon));
			} finally {
				icon.close();
			}
			list.add(info);
		}
		// appList is replaced only after every icon loaded; any failure leaves the earlier list.
		MainActivity.appList = list;
	}
}
