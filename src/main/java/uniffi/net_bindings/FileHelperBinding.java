/*
 * Two methods, each returning a nullable Integer descriptor, one chosen by file name.
 */
package uniffi.net_bindings;

public interface FileHelperBinding {

  public Integer getFd(String fileName);

  public Integer getDnsCacheFileFd();
}
