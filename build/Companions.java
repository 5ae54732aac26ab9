/*
 * Walks SOURCE_DIR recursively and strips a companion suffix from each matching file's relative
 * path to get the path of the class it serves. A file is chosen when that class's .class exists
 * under CLASSES_DIR and the companion's own .class does not. All chosen files go to one javac run
 * that writes into CLASSES_DIR.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Compiles the checked-in generated companions of the classes in the build: butterknife's
 * X_ViewBinding and ARouter's X$$ARouter$$Autowired. Both are found by name at run time, so javac
 * never reaches them from the code it compiles; a companion whose class X is in CLASSES_DIR (and
 * that is not compiled yet) is compiled into CLASSES_DIR after javac.
 *
 * Usage: java Companions.java SOURCE_DIR CLASSES_DIR CLASSPATH   (process-classes)
 */
public class Companions {
  /**
   * The file endings of the two companion kinds; removing one from a relative path leaves the path
   * of the class the companion serves.
   */
  static final String[] SUFFIXES = {"_ViewBinding.java", "$$ARouter$$Autowired.java"};

  public static void main(String[] args) throws IOException {
    Path src = Path.of(args[0]), classes = Path.of(args[1]);
    List<String> companions = new ArrayList<>();
    List<Path> files;
    try (Stream<Path> walk = Files.walk(src)) {
      // Collected inside the try so the walk's stream is closed before the loop starts.
      files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path file : files) {
      String rel = src.relativize(file).toString();
      for (String suffix : SUFFIXES) {
        if (rel.endsWith(suffix)) {
          // Example: com/x/FooActivity_ViewBinding.java gives companion
          // com/x/FooActivity_ViewBinding and target com/x/FooActivity.
          String companion = rel.substring(0, rel.length() - ".java".length());
          String target = rel.substring(0, rel.length() - suffix.length());
          // A companion that is already compiled is skipped, so a second run finds nothing and
          // returns without starting javac.
          if (Files.exists(classes.resolve(target + ".class"))
              && !Files.exists(classes.resolve(companion + ".class"))) {
            companions.add(file.toString());
          }
        }
      }
    }
    if (companions.isEmpty()) {
      return;
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    List<String> options = new ArrayList<>(List.of("-proc:none", "-nowarn", "--release", "17", "-encoding", "UTF-8",
        "-cp", classes + java.io.File.pathSeparator + args[2], "-d", classes.toString()));
    options.addAll(companions);
    int rc = javac.run(null, null, null, options.toArray(new String[0]));
    if (rc != 0) {
      System.exit(rc);
    }
    System.out.println("companions: " + companions.size() + " view bindings and autowired classes compiled");
  }
}
