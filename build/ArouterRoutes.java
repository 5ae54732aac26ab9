/*
 * Works in two passes over each route table. The first pass collects the simple names of imported
 * classes that have no .class file under CLASSES_DIR. The second pass writes every line that names
 * none of them to OUT_DIR. All the copies then go to a single javac run whose class path puts
 * CLASSES_DIR first, so the routes that are kept resolve against the classes just built.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Compiles the checked-in ARouter route tables (com/alibaba/android/arouter/routes/*.java) after
 * javac has compiled the app, keeping only the routes whose screen class is in the build.
 *
 * The generated tables name every screen of their group; the screens come into the build one
 * issue at a time (pom.xml's list), so a table would not compile until all of them are there.
 * Each import and each atlas.put(...) line that names a class missing from CLASSES_DIR is left
 * out of a copy under OUT_DIR, and the copies are compiled into CLASSES_DIR. With every screen in
 * the build the copies equal the checked-in files.
 *
 * Usage: java ArouterRoutes.java ROUTES_SRC_DIR CLASSES_DIR OUT_DIR CLASSPATH
 *   (run in process-classes, before ArouterRegister)
 */
public class ArouterRoutes {
  /**
   * Matches only single-type imports at the start of a line. Static and wildcard imports never
   * match, so they are never looked up in CLASSES_DIR.
   */
  static final Pattern IMPORT = Pattern.compile("^import ([\\w.]+);");
  /**
   * Matches a capitalized name used as a class literal, such as FooActivity.class in an atlas.put
   * line; group 1 is the simple name that is compared with the missing list.
   */
  static final Pattern CLASS_REF = Pattern.compile("\\b([A-Z]\\w*)\\.class\\b");

  public static void main(String[] args) throws IOException {
    Path src = Path.of(args[0]), classes = Path.of(args[1]), out = Path.of(args[2]);
    String classpath = args[3];
    Files.createDirectories(out);
    List<String> written = new ArrayList<>();
    int dropped = 0;
    try (Stream<Path> files = Files.list(src)) {
      // Sorted so the tables are read, and handed to javac, in the same order on every run.
      for (Path file : files.filter(f -> f.toString().endsWith(".java")).sorted().collect(Collectors.toList())) {
        List<String> lines = Files.readAllLines(file);
        List<String> missing = new ArrayList<>();
        for (String line : lines) {
          Matcher m = IMPORT.matcher(line);
          // Imports under java.* and com.alibaba.* are not looked up in CLASSES_DIR, so they never
          // count as missing.
          if (m.find() && !m.group(1).startsWith("java.") && !m.group(1).startsWith("com.alibaba.")
              && !Files.exists(classes.resolve(m.group(1).replace('.', '/') + ".class"))) {
            // Keeps only the simple name: for import a.b.FooActivity; with no
            // a/b/FooActivity.class this records FooActivity, which the second pass compares with
            // class literals.
            missing.add(m.group(1).substring(m.group(1).lastIndexOf('.') + 1));
          }
        }
        List<String> kept = new ArrayList<>();
        for (String line : lines) {
          Matcher im = IMPORT.matcher(line);
          // An import line is dropped when its simple name is missing. Any other line is dropped
          // when one of its class literals names a missing class; the loop stops at the first hit.
          boolean drop = im.find() && missing.contains(im.group(1).substring(im.group(1).lastIndexOf('.') + 1));
          Matcher ref = CLASS_REF.matcher(line);
          while (!drop && ref.find()) {
            drop = missing.contains(ref.group(1));
          }
          if (drop) {
            // Counts every dropped line of every table, imports included, for the summary.
            dropped++;
          } else {
            kept.add(line);
          }
        }
        Path copy = out.resolve(file.getFileName());
        // Overwrites the copy left by an earlier run, so OUT_DIR holds this run's tables.
        Files.write(copy, kept);
        written.add(copy.toString());
      }
    }
    // With no tables there is nothing to compile, and javac is not started.
    if (written.isEmpty()) {
      return;
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    // -proc:none runs no annotation processors; -d writes the table classes into CLASSES_DIR, next
    // to the app's own classes.
    List<String> options = new ArrayList<>(List.of("-proc:none", "-nowarn", "--release", "17", "-encoding", "UTF-8",
        "-cp", classes + java.io.File.pathSeparator + classpath, "-d", classes.toString()));
    options.addAll(written);
    int rc = javac.run(null, null, null, options.toArray(new String[0]));
    // Exits with javac's own nonzero code so the build step fails; the summary line is printed
    // only on success.
    if (rc != 0) {
      System.exit(rc);
    }
    System.out.println("arouter-routes: " + written.size() + " route tables compiled, " + dropped
        + " lines naming classes not in the build left out");
  }
}
