import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Writes a view binding class for each layout, as the Android build does: a field per view with an
 * id, typed by its tag; an include with an id gives the included layout's binding.
 * Usage: java GenerateBindings.java LAYOUT_DIR OUT_DIR
 */
public class GenerateBindings {
    public static void main(String[] args) throws Exception {
        Path out = Files.createDirectories(Paths.get(args[1]));
        try (DirectoryStream<Path> layouts = Files.newDirectoryStream(Paths.get(args[0]), "*.xml")) {
            for (Path layout : layouts) {
                String file = layout.getFileName().toString().replace(".xml", "");
                String name = camel(file, true) + "Binding";
                StringBuilder fields = new StringBuilder();
                StringBuilder binds = new StringBuilder();
                NodeList views = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(layout.toFile()).getElementsByTagName("*");
                for (int i = 0; i < views.getLength(); i++) {
                    Element view = (Element) views.item(i);
                    String id = view.getAttribute("android:id");
                    if (id.isEmpty()) continue;
                    id = id.substring(id.indexOf('/') + 1);
                    String type = type(view);
                    String find = "root.findViewById(R.id." + id + ")";
                    fields.append("    public final ").append(type).append(' ').append(camel(id, false)).append(";\n");
                    binds.append("        ").append(camel(id, false)).append(" = ")
                            .append(view.getTagName().equals("include") ? type + ".bind(" + find + ")" : find).append(";\n");
                }
                Files.writeString(out.resolve(name + ".java"), "package com.torvifen.cam.ry.databinding;\n\n"
                        + "import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n"
                        + "import androidx.viewbinding.ViewBinding;\nimport com.torvifen.cam.ry.R;\n\n"
                        + "public final class " + name + " implements ViewBinding {\n    private final View root;\n" + fields
                        + "\n    private " + name + "(View root) {\n        this.root = root;\n" + binds + "    }\n\n"
                        + "    @Override\n    public View getRoot() {\n        return root;\n    }\n\n"
                        + "    public static " + name + " inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {\n"
                        + "        View root = inflater.inflate(R.layout." + file + ", parent, false);\n"
                        + "        if (attachToParent) parent.addView(root);\n        return bind(root);\n    }\n\n"
                        + "    public static " + name + " bind(View root) {\n        return new " + name + "(root);\n    }\n}\n");
            }
        }
    }

    static String type(Element view) {
        String tag = view.getTagName();
        if (tag.equals("include")) {
            String layout = view.getAttribute("layout");
            return camel(layout.substring(layout.indexOf('/') + 1), true) + "Binding";
        }
        if (tag.contains(".")) return tag;
        if (tag.equals("WebView")) return "android.webkit.WebView";
        if (tag.matches("View|ViewStub|SurfaceView|TextureView")) return "android.view." + tag;
        return "android.widget." + tag;
    }

    static String camel(String name, boolean upper) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            if (part.isEmpty()) continue;
            sb.append(sb.length() == 0 && !upper ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return sb.toString();
    }
}
