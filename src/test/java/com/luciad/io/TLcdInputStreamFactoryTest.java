/*
 * TLcdInputStreamFactory.createInputStream opens a name as a file when one exists at that path,
 * and otherwise as a class-path resource. A name that is neither fails with an IOException. read
 * opens a name, fills a buffer of the requested length with TLcdInputStreamUtil.readFully and
 * closes the stream.
 */
package com.luciad.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TLcdInputStreamFactoryTest {

  /**
   * A fresh folder for each test, deleted afterwards.
   */
  @Rule
  public TemporaryFolder fFolder = new TemporaryFolder();

  @Test
  public void opensFilesAndClassPathResourcesAndFailsOnMissingNames() throws Exception {
    File file = fFolder.newFile("data.bin");
    Files.write(file.toPath(), new byte[]{1, 2, 3});
    assertArrayEquals(new byte[]{1, 2, 3}, read(file.getPath(), 3));
    // Shipped in the main resources; no file of that name exists relative to the working directory.
    assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, read("images/gui/i16_hand.png", 4));
    try {
      new TLcdInputStreamFactory().createInputStream(new File(fFolder.getRoot(), "missing.bin").getPath());
      fail("a missing file was opened");
    } catch (IOException expected) {
    }
  }

  private static byte[] read(String aName, int aLength) throws IOException {
    try (InputStream in = new TLcdInputStreamFactory().createInputStream(aName)) {
      byte[] read = new byte[aLength];
      TLcdInputStreamUtil.readFully(in, read, 0, aLength);
      return read;
    }
  }
}
