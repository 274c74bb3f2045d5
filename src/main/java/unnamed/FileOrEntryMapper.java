/*
 * Two mapping functions selected by a type byte. CANONICAL_PATH turns a File into a FilePath
 * holding its canonical absolute path. ENTRY_TO_STRING renders a preferences map entry as a
 * two-space-indented "name = value" line. Byte-array values are joined with ", ", and every other
 * value goes through String.valueOf.
 */
package unnamed;

import java.io.File;
import java.util.Map;

public final class FileOrEntryMapper extends ByteCodeEnum implements Function {
   public static final FileOrEntryMapper CANONICAL_PATH = new FileOrEntryMapper(1, (byte)0);
   public static final FileOrEntryMapper ENTRY_TO_STRING = new FileOrEntryMapper(1, (byte)1);
   public final byte type;

   public FileOrEntryMapper(int arity, byte type) {
      super(arity);
      this.type = type;
   }

   @Override
   public final Object apply(Object value) {
      try {
         switch (this.type) {
            case 0:
               File file = (File)value;
               file.getClass();
               // getCanonicalFile resolves symbolic links and dot segments, and it can throw an
               // IOException, which sneakyThrow passes on unchecked.
               String path = file.getCanonicalFile().getAbsolutePath();
               path.getClass();
               return new FilePath(path);
            default:
               Map.Entry entry = (Map.Entry)value;
               entry.getClass();
               Object entryValue = entry.getValue();
               // Arrays get their elements listed, because String.valueOf would show only the
               // array reference.
               if (entryValue instanceof byte[]) {
                  String joined = ArrayUtils.joinToString((byte[])entryValue, ", ", null, 56);
                  // The key must be a PreferenceKey, otherwise the cast throws ClassCastException.
                  String name = ((PreferenceKey)entry.getKey()).name;
                  return "  " + name + " = " + joined;
               } else {
                  String text = String.valueOf(entry.getValue());
                  String name = ((PreferenceKey)entry.getKey()).name;
                  return "  " + name + " = " + text;
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
