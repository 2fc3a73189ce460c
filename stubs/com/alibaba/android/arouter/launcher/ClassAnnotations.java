// Part of the stand-in for ARouter's runtime (com.alibaba:arouter-api): reads the annotations of a compiled
// class from its class file. The served arouter-annotation keeps @Route and @Autowired in the class file
// only (retention CLASS), so reflection cannot see them.
package com.alibaba.android.arouter.launcher;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

final class ClassAnnotations {

    /** Annotation descriptor (e.g. "Lpkg/Route;") -> element name -> String or Integer value. */
    final Map<String, Map<String, Object>> onClass = new HashMap<>();
    /** Field name -> its annotations, as onClass. */
    final Map<String, Map<String, Map<String, Object>>> onFields = new HashMap<>();

    private Object[] pool;

    /** The annotations of the named class, or null when its class file is not found. */
    static ClassAnnotations read(ClassLoader loader, String className) throws IOException {
        InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class");
        if (in == null) {
            return null;
        }
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(in))) {
            ClassAnnotations annotations = new ClassAnnotations();
            annotations.parse(data);
            return annotations;
        }
    }

    private void parse(DataInputStream in) throws IOException {
        in.readInt();                                   // magic
        in.readInt();                                   // minor, major version
        pool = new Object[in.readUnsignedShort()];
        for (int i = 1; i < pool.length; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: pool[i] = in.readUTF(); break;                  // Utf8
                case 3: pool[i] = in.readInt(); break;                  // Integer
                case 4: in.readInt(); break;                            // Float
                case 5: case 6: in.readLong(); i++; break;              // Long, Double: two slots
                case 7: case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
                case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
                case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        in.readUnsignedShort();                         // access flags
        in.readUnsignedShort();                         // this class
        in.readUnsignedShort();                         // super class
        skip(in, in.readUnsignedShort() * 2);           // interfaces
        int fields = in.readUnsignedShort();
        for (int i = 0; i < fields; i++) {
            in.readUnsignedShort();                     // access flags
            String name = (String) pool[in.readUnsignedShort()];
            in.readUnsignedShort();                     // descriptor
            Map<String, Map<String, Object>> found = new HashMap<>();
            readAttributes(in, found);
            if (!found.isEmpty()) {
                onFields.put(name, found);
            }
        }
        int methods = in.readUnsignedShort();
        for (int i = 0; i < methods; i++) {
            skip(in, 6);
            readAttributes(in, null);
        }
        readAttributes(in, onClass);
    }

    /** Reads an attribute table, collecting its annotations into into (or skipping them when null). */
    private void readAttributes(DataInputStream in, Map<String, Map<String, Object>> into) throws IOException {
        int count = in.readUnsignedShort();
        for (int i = 0; i < count; i++) {
            String name = (String) pool[in.readUnsignedShort()];
            int length = in.readInt();
            if (into != null && ("RuntimeInvisibleAnnotations".equals(name) || "RuntimeVisibleAnnotations".equals(name))) {
                int annotations = in.readUnsignedShort();
                for (int a = 0; a < annotations; a++) {
                    String type = (String) pool[in.readUnsignedShort()];
                    into.put(type, readElements(in));
                }
            } else {
                skip(in, length);
            }
        }
    }

    private Map<String, Object> readElements(DataInputStream in) throws IOException {
        Map<String, Object> elements = new HashMap<>();
        int pairs = in.readUnsignedShort();
        for (int p = 0; p < pairs; p++) {
            String name = (String) pool[in.readUnsignedShort()];
            Object value = readValue(in);
            if (value != null) {
                elements.put(name, value);
            }
        }
        return elements;
    }

    /** One element value: strings and int-like constants are kept, anything else is read past. */
    private Object readValue(DataInputStream in) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 's': case 'I': case 'Z': case 'B': case 'C': case 'S':
                return pool[in.readUnsignedShort()];
            case 'J': case 'D': case 'F': case 'c':
                in.readUnsignedShort();
                return null;
            case 'e':
                in.readInt();
                return null;
            case '@':
                in.readUnsignedShort();
                readElements(in);
                return null;
            case '[':
                int values = in.readUnsignedShort();
                for (int v = 0; v < values; v++) {
                    readValue(in);
                }
                return null;
            default:
                throw new IOException("element value tag " + (char) tag);
        }
    }

    private static void skip(DataInputStream in, int bytes) throws IOException {
        in.readFully(new byte[bytes]);
    }
}
