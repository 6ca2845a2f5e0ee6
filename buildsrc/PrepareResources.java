/*
 * Turns each archive in target/aars into classes under target/classes, a rewritten res/ copy under
 * target/aar-res and an assets directory for aapt. Archives in target/test-aars only add classes
 * to target/test-classes. The steps must run in this order: dropRedefinedAttrs needs every res/
 * copy in place before it compares the support copies with the others, and the single aapt call
 * needs all copies plus the set of R-reading packages. base and target are static fields that main
 * sets first. A failing step throws, which stops the run before the properties file is written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources): unpacks the AARs that
 * maven-dependency-plugin copied, puts their classes on the class path (target/classes, or
 * target/test-classes for test AARs), rewrites their res/ so Debian's aapt v1 can read it, runs
 * aapt for R and the resource package, and writes the keys Robolectric reads.
 * Usage: java PrepareResources.java <project dir> <aapt> <framework-res.apk>
 */
public class PrepareResources {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String aapt = args[1], framework = args[2];
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> resDirs = new ArrayList<>(), supportResDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(target.resolve("aars"))) {
            // Only a trailing .aar is stripped, so foo.aar gives foo, and that name is used under
            // both target/aar and target/aar-res.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            unzip(aar, dir);
            // Null when the manifest is missing or has no package attribute; copyClasses then
            // skips the R scan and the package is never collected.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            boolean readsR = false;
            // Every jar is copied, and |= keeps readsR true once any jar references pkg's R
            // classes.
            for (Path jar : jars(dir)) readsR |= copyClasses(jar, classes, pkg);
            if (readsR && pkg != null) packages.add(pkg);
            Path res = dir.resolve("res");
            // A res/ folder with no regular file anywhere below it is skipped.
            if (Files.isDirectory(res) && !walk(res).isEmpty()) {
                Path out = target.resolve("aar-res").resolve(name);
                rewriteRes(res, out);
                (name.startsWith("com.android.support.") ? supportResDirs : resDirs).add(out);
            }
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
        }
        for (Path aar : list(target.resolve("test-aars"))) {
            Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, dir);
            // With a null pkg the test jars are never scanned for R, but their R classes are still
            // left out.
            for (Path jar : jars(dir)) copyClasses(jar, testClasses, null);
        }
        // Support-library attrs that the AndroidX set defines already stay as bare references.
        dropRedefinedAttrs(resDirs, supportResDirs);

        Path gen = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // aapt gives earlier -S directories precedence, so the app's own res comes first, then
        // ordinary libraries, then support libraries.
        if (Files.isDirectory(base.resolve("src/main/res"))) Collections.addAll(cmd, "-S", base.resolve("src/main/res").toString());
        for (Path p : resDirs) Collections.addAll(cmd, "-S", p.toString());
        for (Path p : supportResDirs) Collections.addAll(cmd, "-S", p.toString());
        if (Files.isDirectory(base.resolve("src/main/assets"))) Collections.addAll(cmd, "-A", base.resolve("src/main/assets").toString());
        for (Path p : assetDirs) Collections.addAll(cmd, "-A", p.toString());
        // This is the package written as android_custom_package below, so it is not passed again
        // as an extra R package.
        packages.remove("com.dradavel.icanrefer");
        if (!packages.isEmpty()) Collections.addAll(cmd, "--extra-packages", String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric looks for the file at this path on the test class path, and every value
        // written is an absolute path.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.dradavel.icanrefer\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory counts as empty, so absent aars, test-aars or libs folders are
        // allowed.
        if (!Files.isDirectory(dir)) return List.of();
        // Sorting fixes the order of processing; when two archives hold the same class file, the
        // one later in sorted order overwrites the earlier copy.
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        for (Path p : list(dir.resolve("libs"))) if (p.toString().endsWith(".jar")) jars.add(p);
        return jars;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        // An existing directory counts as already unpacked, and the archive is not read again.
        if (Files.isDirectory(dir)) return;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalised path would fall outside dir are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a jar's classes, leaving out R classes; tells whether they read the package's R. */
    static boolean copyClasses(Path jar, Path classes, String pkg) throws IOException {
        // Class files name classes with slashes, so code that uses com.example's R$id contains
        // com/example/R$; ISO-8859-1 gives one byte per char, which matches ASCII names.
        byte[] rRef = pkg == null ? null : (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.ISO_8859_1);
        boolean readsR = false;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !n.endsWith(".class") || n.startsWith("META-INF")) continue;
                String simple = n.substring(n.lastIndexOf('/') + 1);
                // R and its nested classes are left out, because aapt's -J output supplies R for
                // the packages collected in main.
                if (simple.equals("R.class") || simple.startsWith("R$")) continue;
                byte[] data = in.readAllBytes();
                // The scan stops after the first match, but the later classes are still copied.
                if (rRef != null && !readsR) readsR = indexOf(data, rRef) >= 0;
                Path out = classes.resolve(n);
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
        return readsR;
    }

    static int indexOf(byte[] data, byte[] pat) {
        outer:
        for (int i = 0; i + pat.length <= data.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package="…" anywhere in the text wins.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** The rewrites aapt v1 needs in the libraries' copies of their res/ (never the app's). */
    static void rewriteRes(Path res, Path out) throws IOException {
        // The first pass gathers every macro definition from values* files, including -v30+
        // folders that the second pass skips, so any reference can be inlined.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : walk(res)) {
            if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : walk(res)) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
            // Folders for API 30 or higher are left out entirely: values-v31 is dropped and
            // drawable-v24 kept. Only the first -vN in the name counts.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            String s = Files.readString(f);
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // Each @macro/name reference becomes the trimmed text of its definition.
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
            // lStar attributes are stripped from elements, and a declaration of android:lStar
            // becomes a local float attr named android_lStar.
            s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // This rule and the next remove format from android: attr references, whichever side
            // of name it stands on.
            s = s.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // Percent dimens become fractions, e.g. <dimen name="w">50%</dimen> turns into <item
            // name="w" type="dimen" format="fraction">50%</item>.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // In layouts every @id/ reference becomes @+id/, so an id that is referenced without
            // being declared first gets created.
            if (folder.startsWith("layout")) s = s.replace("\"@id/", "\"@+id/");
            Files.writeString(dest, s);
        }
    }

    static void dropRedefinedAttrs(List<Path> androidx, List<Path> support) throws IOException {
        Set<String> defined = new HashSet<>();
        // Matches both a self-closing <attr .../> and <attr ...>…</attr> with its enum or flag
        // children; DOTALL lets the body span lines.
        Pattern attr = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
        // The name may not contain a colon, so android: attrs are never collected or dropped.
        Pattern attrName = Pattern.compile("name=\"([^\":]+)\"");
        for (Path dir : androidx) for (Path f : walk(dir)) if (isValues(f)) {
            Matcher m = attr.matcher(Files.readString(f));
            while (m.find()) {
                Matcher n = attrName.matcher(m.group(1));
                // An attr counts as a definition when it carries format= or has a body; a bare
                // <attr name="x"/> is ignored.
                if (n.find() && (m.group(1).contains("format=") || !m.group(2).equals("/>"))) defined.add(n.group(1));
            }
        }
        for (Path dir : support) for (Path f : walk(dir)) if (isValues(f)) {
            String s = Files.readString(f);
            StringBuilder sb = new StringBuilder();
            Matcher m = attr.matcher(s);
            int last = 0;
            while (m.find()) {
                sb.append(s, last, m.start());
                Matcher n = attrName.matcher(m.group(1));
                String name = n.find() ? n.group(1) : null;
                // A name not defined elsewhere keeps the whole element. A defined name shrinks to
                // a bare reference inside declare-styleable and is dropped outside one.
                if (name == null || !defined.contains(name)) sb.append(m.group());
                else if (insideStyleable(s, m.start())) sb.append("<attr name=\"").append(name).append("\"/>");
                last = m.end();
            }
            sb.append(s.substring(last));
            // The support copy under target/aar-res is overwritten in place; the unpacked archive
            // under target/aar stays as it was.
            Files.writeString(f, sb.toString());
        }
    }

    static boolean insideStyleable(String s, int pos) {
        // pos is inside a styleable when the nearest <declare-styleable before it comes after the
        // nearest closing tag; -1 means none was found.
        int open = s.lastIndexOf("<declare-styleable", pos), close = s.lastIndexOf("</declare-styleable>", pos);
        return open > close;
    }

    static boolean isValues(Path f) {
        return f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values");
    }

    static List<Path> walk(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }
}
