package com.luciad.io;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a source name as a file of the file system, or, when no such file exists, as a resource
 * on the class path.
 */
public class TLcdInputStreamFactory implements ILcdInputStreamFactory {

  public InputStream createInputStream(String aSourceName) throws IOException {
    if (aSourceName == null) {
      throw new FileNotFoundException("No source name given");
    }
    File file = new File(aSourceName);
    // isFile is false for directories and missing paths, so those names are looked up on the class
    // path.
    if (file.isFile()) {
      return new BufferedInputStream(new FileInputStream(file));
    }
    // Resource names use '/' only, so Windows separators are converted first.
    InputStream resource = getResourceAsStream(aSourceName.replace('\\', '/'));
    if (resource == null) {
      throw new FileNotFoundException("Could not find [" + aSourceName + "] on the file system or the class path");
    }
    return new BufferedInputStream(resource);
  }

  private static InputStream getResourceAsStream(String aName) {
    // Class loader names are never absolute.
    String name = aName.startsWith("/") ? aName.substring(1) : aName;
    // The context class loader comes first; the own loader, or the system loader when the class
    // has none, is the fallback.
    ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
    InputStream result = contextLoader != null ? contextLoader.getResourceAsStream(name) : null;
    if (result == null) {
      ClassLoader ownLoader = TLcdInputStreamFactory.class.getClassLoader();
      result = ownLoader != null ? ownLoader.getResourceAsStream(name) : ClassLoader.getSystemResourceAsStream(name);
    }
    return result;
  }
}
