/*
 * Copies the app's resource folders and each AAR's resource folders into a numbered work tree,
 * rewriting their XML so aapt accepts it. It then runs aapt package in a retry loop, and after
 * each failure it edits the lines the error log names. The type/name pairs in publicRes, read once
 * from aapt's dump of the framework APK, decide which android: attributes and references the
 * filters keep. The R.txt that aapt writes, plus styleable entries taken from each library's own
 * R.txt, becomes one R.java for the app package and one for each library package. A properties
 * file then points the tests at the manifest, the built resource APK and the package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step: compiles src/main/res and the AARs' res with Debian's aapt (API 29 framework) and
 * writes the R classes of the app and of each library package, plus Robolectric's test config.
 * aapt 1 rejects some newer resource forms; they are rewritten or dropped here (see README).
 * Args: appDir aarDir outDir rJavaDir testResDir package
 */
public class AndroidRes {
    /**
     * Used both as aapt's -I include and as the APK whose resource table readFramework dumps.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches a version qualifier only when a dash or the end of the name follows it, so
     * "values-v31" yields 31 but "values-v31x" does not match.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * Holds "type/name" keys, such as "attr/textColor", for each dump spec line with that flag;
     * readFramework must fill it before any filter runs, or every android: reference counts as
     * unknown.
     */
    static Set<String> publicRes = new HashSet<>();
    static Map<String, Integer> frameworkIds = new HashMap<>();

    /**
     * Arguments in order: app project dir, AAR dir, build output dir, R.java source root, test
     * resource root, app package.
     */
    public static void main(String[] a) throws Exception {
        Path app = Paths.get(a[0]), aarDir = Paths.get(a[1]), out = Paths.get(a[2]);
        Path rJava = Paths.get(a[3]), testRes = Paths.get(a[4]);
        String pkg = a[5];
        readFramework();
        Path work = out.resolve("res");
        // Clearing the work tree first keeps files from a previous run out of this compile.
        deleteTree(work);
        List<Path> resDirs = new ArrayList<>();
        // fixErrors looks for the "0-app" prefix and never edits those files; the numeric prefixes
        // also fix the order of the -S folders.
        Path appRes = work.resolve("0-app");
        copyFiltered(app.resolve("src/main/res"), appRes, new HashMap<>());
        resDirs.add(appRes);
        // Sorted by package so the R classes come out in a stable order; two AARs that declare the
        // same package add their lines to one list.
        Map<String, List<String>> libSymbols = new TreeMap<>(); // package -> R.txt lines
        List<Path> aars = new ArrayList<>();
        // Sorting keeps the numbering stable between runs; with no AAR directory, only the app's
        // resources are compiled.
        if (Files.isDirectory(aarDir)) try (Stream<Path> s = Files.list(aarDir)) { s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add); }
        int n = 1;
        for (Path aar : aars) {
            // For example, the first sorted AAR "foo.aar" becomes work folder "1-foo" and is
            // unpacked to aars/1-foo.
            Path dir = work.resolve(n++ + "-" + aar.getFileName().toString().replace(".aar", ""));
            Path raw = out.resolve("aars").resolve(dir.getFileName());
            deleteTree(raw);
            unzip(aar, raw);
            String manifest = read(raw.resolve("AndroidManifest.xml"));
            // Only the first package attribute counts; without one, the library's R.txt is ignored
            // but its res is still copied.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            String libPkg = m.find() ? m.group(1) : null;
            Path rtxt = raw.resolve("R.txt");
            if (libPkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                libSymbols.computeIfAbsent(libPkg, k -> new ArrayList<>()).addAll(Files.readAllLines(rtxt));
            }
            if (Files.isDirectory(raw.resolve("res"))) {
                // Each library gets its own macro map, so one library's macros never expand in
                // another's files; the app gets an empty map, so its files get no macro expansion.
                Map<String, String> macros = new HashMap<>();
                collectMacros(raw.resolve("res"), macros);
                copyFiltered(raw.resolve("res"), dir, macros);
                resDirs.add(dir);
            }
        }
        Path aaptOut = out.resolve("aapt");
        Files.createDirectories(aaptOut);
        Path apk = out.resolve("resources.ap_");
        // Stops when aapt succeeds, when fixErrors changes nothing, or when a failure comes after
        // round 30, which allows at most 32 runs; in the last two cases it prints the log and
        // exits with 1.
        for (int round = 0; ; round++) {
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
                    "-M", app.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                    "-F", apk.toString(), "-J", aaptOut.toString(), "--output-text-symbols", aaptOut.toString()));
            // The app folder is passed first, then the AAR folders in numbered order.
            for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // Output is read to the end before waitFor, so a full pipe cannot stall aapt; stderr
            // is merged in so fixErrors sees the error lines.
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() == 0) break;
            if (round > 30 || !fixErrors(log)) { System.err.println(log); System.exit(1); }
        }
        // aapt wrote this R.txt through --output-text-symbols into aaptOut.
        writeR(aaptOut.resolve("R.txt"), pkg, libSymbols, rJava);
        Path cfg = testRes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Absolute paths let the tests resolve the manifest and APK from any working directory.
        Files.writeString(cfg, "android_merged_manifest=" + app.resolve("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + apk.toAbsolutePath() + "\nandroid_custom_package=" + pkg + "\n");
    }

    /**
     * Runs aapt's resource dump and records "type/name" for each spec line carrying that flag; for
     * attrs it also stores the 8-hex-digit id, parsed as a long because ids at or above 0x80000000
     * would overflow an int parse, then cast to keep the same bits.
     */
    static void readFramework() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:(\\w+)/(\\S+): flags=0x40000000");
        for (String line : new String(p.getInputStream().readAllBytes()).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) {
                publicRes.add(m.group(2) + "/" + m.group(3));
                if (m.group(2).equals("attr")) frameworkIds.put(m.group(3), (int) Long.parseLong(m.group(1), 16));
            }
        }
        p.waitFor();
    }

    /**
     * An attribute counts as known only if the framework dump listed it as an attr.
     */
    static boolean knownAttr(String name) { return publicRes.contains("attr/" + name); }

    /**
     * Group 1, the type, is optional, so "?android:colorAccent" is looked up as an attr.
     */
    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");

    static boolean knownRefs(String value) {
        Matcher m = ANDROID_REF.matcher(value);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!publicRes.contains(type + "/" + m.group(2))) return false;
        }
        return true;
    }

    /**
     * Only single-line macros with plain text bodies are matched; if two files define the same
     * name, the one the walk reaches later wins.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        Pattern mac = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = mac.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * The folder is the first path part under res, such as "values-night" or "drawable-v24";
     * folders whose version qualifier is above 29 are skipped entirely, and a missing res
     * directory copies nothing.
     */
    static void copyFiltered(Path res, Path dest, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String folder = res.relativize(f).getName(0).toString();
                Matcher v = VERSION.matcher(folder);
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                String type = folder.split("-")[0];
                // aapt gets navigation graphs as xml resources, so "navigation-land" becomes
                // "xml-land"; filterValues and filterXml rewrite "@navigation/" references to
                // match.
                if (type.equals("navigation")) folder = folder.replaceFirst("^navigation", "xml");
                Path target = dest.resolve(folder).resolve(f.getFileName().toString());
                Files.createDirectories(target.getParent());
                // Non-XML files, such as images, are copied byte for byte.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING); continue; }
                String text = read(f);
                // Three passes let a macro whose value names another macro resolve up to three
                // levels deep; a reference is replaced only when a quote or '<' follows it, that
                // is, at the end of an attribute value or of element text.
                for (int i = 0; i < 3; i++) for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                // Because the type is the folder name before its first dash, every values-* folder
                // goes through filterValues.
                text = type.equals("values") ? filterValues(text) : filterXml(text);
                Files.writeString(target, text);
            }
        }
    }

    /**
     * Rewrites values XML into forms aapt 1 takes; for example, <dimen name="w">50%</dimen>
     * becomes a dimen item with fraction format, and <id name="x"/> becomes <item type="id"
     * name="x"/>.
     */
    static String filterValues(String t) {
        t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        t = t.replaceAll("@navigation/", "@xml/");
        // declare-styleable: android attrs take no format and are listed once
        Matcher ds = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (ds.find()) {
            String block = ds.group();
            // Within one styleable, android: attrs with a body or attributes are reduced to a bare
            // declaration, since they may not carry a format.
            block = block.replaceAll("(?s)<attr\\b[^>]*?name=\"android:(\\w+)\"[^>/]*>.*?</attr>", "<attr name=\"android:$1\"/>");
            block = block.replaceAll("<attr\\b[^>]*?name=\"android:(\\w+)\"[^>]*/>", "<attr name=\"android:$1\"/>");
            Set<String> seen = new HashSet<>();
            Matcher at = Pattern.compile("<attr name=\"android:(\\w+)\"/>").matcher(block);
            StringBuilder b2 = new StringBuilder();
            while (at.find()) {
                // Keeps an android: attr only if the framework has it and it has not appeared
                // earlier in this same block; seen starts empty for each block.
                boolean keep = knownAttr(at.group(1)) && seen.add(at.group(1));
                at.appendReplacement(b2, keep ? Matcher.quoteReplacement(at.group()) : "");
            }
            at.appendTail(b2);
            ds.appendReplacement(sb, Matcher.quoteReplacement(b2.toString()));
        }
        ds.appendTail(sb);
        t = sb.toString();
        // style items naming or pointing at framework resources newer than API 29
        Matcher it = Pattern.compile("(?s)<item name=\"android:(\\w+)\"[^>]*>(.*?)</item>").matcher(t);
        sb = new StringBuilder();
        while (it.find()) it.appendReplacement(sb, knownAttr(it.group(1)) && knownRefs(it.group(2)) ? Matcher.quoteReplacement(it.group()) : "");
        it.appendTail(sb);
        t = sb.toString();
        // The \1 back-reference makes the closing tag match the opening one; only elements whose
        // content is plain text are checked.
        Matcher any = Pattern.compile("(?s)<(item|color|dimen|drawable|integer|bool)\\b[^>]*>([^<]*)</\\1>").matcher(t);
        sb = new StringBuilder();
        while (any.find()) any.appendReplacement(sb, knownRefs(any.group(2)) ? Matcher.quoteReplacement(any.group()) : "");
        any.appendTail(sb);
        return sb.toString();
    }

    static String filterXml(String t) {
        // Turning "@id/" into "@+id/" makes aapt create the id instead of failing when no values
        // file declares it.
        t = t.replaceAll("\"@id/", "\"@+id/").replaceAll("@navigation/", "@xml/");
        // The leading whitespace is part of the match, so a dropped attribute leaves no extra
        // space behind.
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\"").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, knownAttr(m.group(1)) && knownRefs(m.group(2)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /** Drops what aapt still rejects, at the file and line it names. */
    static boolean fixErrors(String log) throws IOException {
        // Matches only errors on absolute .xml paths; if one line has several errors, only the
        // last message is kept for it.
        Pattern err = Pattern.compile("^(/[^:]+\\.xml):(\\d+): error: (.*)$", Pattern.MULTILINE);
        Matcher m = err.matcher(log);
        Map<Path, TreeMap<Integer, String>> fixes = new HashMap<>();
        while (m.find()) fixes.computeIfAbsent(Paths.get(m.group(1)), k -> new TreeMap<>()).put(Integer.parseInt(m.group(2)), m.group(3));
        boolean changed = false;
        for (Map.Entry<Path, TreeMap<Integer, String>> f : fixes.entrySet()) {
            // The app's own files are never edited, so errors in them end the loop once nothing
            // else changes.
            if (f.getKey().toString().contains("/0-app/")) continue;
            List<String> lines = new ArrayList<>(Files.readAllLines(f.getKey()));
            for (Map.Entry<Integer, String> e : f.getValue().descendingMap().entrySet()) {
                int i = e.getKey() - 1;
                // Line numbers from the log are 1-based; any outside the file are ignored.
                if (i < 0 || i >= lines.size()) continue;
                String line = lines.get(i), msg = e.getValue();
                Matcher at = Pattern.compile("\\(at '([^']+)' with value '([^']*)'\\)").matcher(msg);
                Matcher attr = Pattern.compile("attribute '([^']+)'").matcher(msg);
                String fixed = line;
                // Lines are blanked rather than removed, so the other line numbers from the same
                // log still point at the right lines; item, enum and flag lines and duplicate
                // definitions are blanked whole.
                if (line.trim().startsWith("<item") || line.trim().startsWith("<enum") || line.trim().startsWith("<flag") || msg.contains("already been defined")) fixed = "";
                else if (at.find()) fixed = line.replaceAll("\\s*[\\w:]*" + Pattern.quote(at.group(1)) + "=\"" + Pattern.quote(at.group(2)) + "\"", "");
                else if (attr.find()) fixed = line.replaceAll("\\s*\\w+:" + Pattern.quote(attr.group(1)) + "=\"[^\"]*\"", "");
                // If no line changes, the method returns false and main stops retrying.
                if (!fixed.equals(line)) { lines.set(i, fixed); changed = true; }
            }
            Files.write(f.getKey(), lines);
        }
        return changed;
    }

    static final class Styleable { final Map<String, Integer> attrs = new LinkedHashMap<>(); }

    /**
     * The app R.txt supplies every int and styleable; library R.txt files add only styleable
     * children whose id has a top byte of 1, only to styleables the app R.txt already has, and
     * never replace a value already set.
     */
    static void writeR(Path rtxt, String pkg, Map<String, List<String>> libs, Path rJava) throws IOException {
        Map<String, Map<String, String>> ints = new TreeMap<>();
        Map<String, Map<String, Integer>> styleables = new TreeMap<>();
        readRtxt(Files.readAllLines(rtxt), ints, styleables, true);
        // framework attributes aapt dropped come back from the libraries' own R.txt
        for (List<String> l : libs.values()) {
            Map<String, Map<String, Integer>> st = new TreeMap<>();
            readRtxt(l, new TreeMap<>(), st, false);
            for (Map.Entry<String, Map<String, Integer>> e : st.entrySet()) {
                Map<String, Integer> target = styleables.get(e.getKey());
                if (target == null) continue;
                for (Map.Entry<String, Integer> c : e.getValue().entrySet())
                    if (c.getValue() != null && (c.getValue() >>> 24) == 1) target.putIfAbsent(c.getKey(), c.getValue());
            }
        }
        writeClass(rJava, pkg, ints, styleables, null);
        for (Map.Entry<String, List<String>> lib : libs.entrySet()) {
            // A library that shares the app's package is skipped, since that R.java was just
            // written.
            if (lib.getKey().equals(pkg)) continue;
            Set<String> names = new HashSet<>();
            for (String line : lib.getValue()) {
                // An R.txt line such as "int attr foo 0x7f010000" yields "attr/foo".
                String[] p = line.trim().split("\\s+");
                if (p.length >= 3) names.add(p[1] + "/" + p[2]);
            }
            writeClass(rJava, lib.getKey(), ints, styleables, names);
        }
    }

    /**
     * Splits each line into kind, type, name and value; int[] lines give a styleable's ids, and
     * "int styleable Foo_bar 1" lines give an index into that array, resolved once every array has
     * been read.
     */
    static void readRtxt(List<String> lines, Map<String, Map<String, String>> ints, Map<String, Map<String, Integer>> styleables, boolean app) {
        Map<String, int[]> arrays = new HashMap<>();
        List<String[]> children = new ArrayList<>();
        for (String line : lines) {
            String[] p = line.trim().split("\\s+", 4);
            if (p.length < 4) continue;
            if (p[0].equals("int[]")) {
                String body = p[3].replaceAll("[{}\\s]", "");
                // Long.decode reads the hex ids, and the cast keeps their 32 bits even above
                // Integer.MAX_VALUE.
                arrays.put(p[2], body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).mapToInt(x -> (int) Long.decode(x).longValue()).toArray());
                styleables.computeIfAbsent(p[2], k -> new LinkedHashMap<>());
            } else if (p[1].equals("styleable")) {
                children.add(p);
            } else if (app) {
                ints.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[3]);
            }
        }
        for (String[] c : children) {
            String name = c[2], owner = null;
            // the child belongs to the longest styleable name it starts with (Foo_Layout_x is not Foo's)
            for (String key : arrays.keySet()) if (name.startsWith(key + "_") && (owner == null || key.length() > owner.length())) owner = key;
            if (owner == null) continue;
            int idx = Integer.parseInt(c[3]);
            String attr = name.substring(owner.length() + 1);
            Map<String, Integer> target = styleables.get(owner);
            // Indices past the array are skipped, and the first id found for an attribute is kept.
            if (idx < arrays.get(owner).length && target.get(attr) == null) target.put(attr, arrays.get(owner)[idx]);
        }
    }

    /**
     * With only null, everything is written; otherwise each type the library lists is written,
     * even if the app has none of it.
     */
    static void writeClass(Path root, String pkg, Map<String, Map<String, String>> ints, Map<String, Map<String, Integer>> styleables, Set<String> only) throws IOException {
        StringBuilder sb = new StringBuilder("/* Written by tools/AndroidRes.java from aapt's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n");
        Set<String> types = new TreeSet<>(ints.keySet());
        types.add("styleable");
        if (only != null) for (String n : only) types.add(n.split("/")[0]);
        for (String type : types) {
            sb.append("    public static final class ").append(type).append(" {\n");
            if (type.equals("styleable")) {
                for (Map.Entry<String, Map<String, Integer>> e : styleables.entrySet()) {
                    if (only != null && !only.contains("styleable/" + e.getKey())) continue;
                    List<Map.Entry<String, Integer>> attrs = new ArrayList<>(e.getValue().entrySet());
                    // Ids are sorted as unsigned values, and each child constant is its position
                    // after sorting; attrs a=0x7f010002 and b=0x7f010001 are written as
                    // {0x7f010001, 0x7f010002} with _b = 0 and _a = 1.
                    attrs.sort(Comparator.comparingLong(x -> x.getValue() & 0xffffffffL));
                    sb.append("        public static final int[] ").append(e.getKey()).append(" = {");
                    sb.append(attrs.stream().map(x -> String.format("0x%08x", x.getValue())).collect(Collectors.joining(", "))).append("};\n");
                    for (int i = 0; i < attrs.size(); i++)
                        sb.append("        public static final int ").append(e.getKey()).append('_').append(attrs.get(i).getKey()).append(" = ").append(i).append(";\n");
                }
            } else {
                Map<String, String> values = ints.getOrDefault(type, Map.of());
                Set<String> names = new TreeSet<>(values.keySet());
                if (only != null) {
                    names.clear();
                    // A library name missing from the app's R.txt gets the value 0, and every app
                    // id is added to each library's id class.
                    for (String n : only) if (n.startsWith(type + "/")) names.add(n.substring(type.length() + 1));
                    if (type.equals("id")) names.addAll(values.keySet());
                }
                for (String name : names)
                    sb.append("        public static final int ").append(name).append(" = ").append(values.getOrDefault(name, "0")).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        // A package such as a.b.c is written to a/b/c/R.java under the given root.
        Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Only res/ entries, R.txt and AndroidManifest.xml are extracted, each at its
                // entry name under dest.
                if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                Path p = dest.resolve(n);
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing file reads as empty text, so an AAR without a manifest yields no package.
     */
    static String read(Path p) throws IOException { return Files.exists(p) ? Files.readString(p) : ""; }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes children before their parent folders; a failed delete is ignored.
        try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
