/* Stand-in of Luban's CompressionPredicate: which paths are compressed at all. */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
