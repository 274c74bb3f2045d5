import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * java StageSources.java SRC_DIR LEFT_OUT_LIST OUT_DIR
 * Lays out the sources that are in the build: a symbolic link in OUT_DIR for every file under SRC_DIR
 * except those named in LEFT_OUT_LIST (one path relative to SRC_DIR at the start of a line, the reason
 * after it; '#' starts a comment). Kotlin and javac both compile OUT_DIR, so the one list decides what
 * is in the build. The sources themselves stay where they are.
 */
public class StageSources {
  public static void main(String[] a) throws IOException {
    Path src = Paths.get(a[0]).toAbsolutePath().normalize(), out = Paths.get(a[2]);
    Set<String> leftOut = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(a[1]))) {
      line = line.strip();
      if (line.isEmpty() || line.startsWith("#")) continue;
      String path = line.split("\\s+", 2)[0];
      if (!Files.exists(src.resolve(path))) throw new IOException("left-out list names a missing file: " + path);
      leftOut.add(path);
    }
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    int staged = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
        String rel = src.relativize(p).toString().replace('\\', '/');
        if (leftOut.contains(rel)) continue;
        Path link = out.resolve(rel);
        Files.createDirectories(link.getParent());
        Files.createSymbolicLink(link, p);
        staged++;
      }
    }
    System.out.println("[stage-sources] " + staged + " files in the build, " + leftOut.size() + " left out");
  }
}
