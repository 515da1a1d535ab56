/*
 * Writes a Java view binding class for each layout XML file in a directory. Every element with an
 * android:id becomes a public final field, typed from its tag and looked up from the root view; an
 * include becomes the included layout's binding. main reads the layouts and writes the sources,
 * type maps a tag to a class name, and camel turns snake_case file and id names into class and
 * field names.
 */
import java.nio.file.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/**
 * Writes a view binding class per layout, as the Android build does: a field per view with an id,
 * typed by its tag; an include with an id gives the included layout's binding.
 * Usage: java GenerateBindings.java LAYOUT_DIR OUT_DIR
 */
public class GenerateBindings {
	public static void main(String[] args) throws Exception {
		Path out = Files.createDirectories(Paths.get(args[1]));
		// The glob takes only .xml files directly in the directory, not in subfolders.
		for (Path layout : Files.newDirectoryStream(Paths.get(args[0]), "*.xml")) {
			// For example, activity_splash_boot.xml gives the class ActivitySplashBootBinding.
			String file = layout.getFileName().toString().replace(".xml", ""), name = camel(file, true) + "Binding";
			StringBuilder fields = new StringBuilder(), binds = new StringBuilder();
			// The wildcard returns every element, the root included, in document order.
			NodeList views = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(layout.toFile()).getElementsByTagName("*");
			for (int i = 0; i < views.getLength(); i++) {
				Element view = (Element) views.item(i);
				// The default factory is not namespace aware, so the attribute is matched by its
				// literal android:id name. For example, @+id/btn_next gives the id btn_next and
				// the field btnNext.
				String id = view.getAttribute("android:id").replaceFirst(".*/", ""), type = type(view), field = camel(id, false);
				if (id.isEmpty()) continue;
				String find = "root.findViewById(R.id." + id + ")";
				fields.append("\tpublic final ").append(type).append(' ').append(field).append(";\n");
				// An included view is wrapped by its own binding's bind; any other view is
				// assigned straight from the generic findViewById.
				binds.append("\t\t").append(field).append(" = ").append(view.getTagName().equals("include") ? type + ".bind(" + find + ")" : find).append(";\n");
			}
			// The inflate method always inflates detached and adds the view itself when asked, so
			// bind always gets the layout's own root.
			Files.writeString(out.resolve(name + ".java"), "package com.torvifen.cam.ry.databinding;\n\nimport android.view.*;\n"
					+ "import androidx.viewbinding.ViewBinding;\nimport com.torvifen.cam.ry.R;\n\npublic final class " + name
					+ " implements ViewBinding {\n\tprivate final View root;\n" + fields + "\n\tprivate " + name + "(View root) {\n"
					+ "\t\tthis.root = root;\n" + binds + "\t}\n\n\t@Override\n\tpublic View getRoot() {\n\t\treturn root;\n\t}\n\n"
					+ "\tpublic static " + name + " inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {\n"
					+ "\t\tView root = inflater.inflate(R.layout." + file + ", parent, false);\n"
					+ "\t\tif (attachToParent) parent.addView(root);\n\t\treturn bind(root);\n\t}\n\n"
					+ "\tpublic static " + name + " bind(View root) {\n\t\treturn new " + name + "(root);\n\t}\n}\n");
		}
	}

	static String type(Element view) {
		String tag = view.getTagName();
		// For example, @layout/item_guide gives ItemGuideBinding.
		if (tag.equals("include")) return camel(view.getAttribute("layout").replaceFirst(".*/", ""), true) + "Binding";
		// Tags written with a package are used as they stand.
		if (tag.contains(".")) return tag;
		if (tag.equals("WebView")) return "android.webkit.WebView";
		// Only View, ViewStub, SurfaceView and TextureView come from android.view; any other plain
		// tag, for example ImageView, is taken from android.widget.
		return (tag.matches("View|ViewStub|SurfaceView|TextureView") ? "android.view." : "android.widget.") + tag;
	}

	/**
	 * Capitalises each underscore-separated part, except the first when upper is false: btn_next
	 * gives btnNext, activity_splash with upper gives ActivitySplash. An empty part after the
	 * first, from a doubled underscore, reaches charAt(0) and throws.
	 */
	static String camel(String name, boolean upper) {
		StringBuilder sb = new StringBuilder();
		for (String part : name.split("_")) {
			sb.append(sb.length() == 0 && !upper ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
		}
		return sb.toString();
	}
}
