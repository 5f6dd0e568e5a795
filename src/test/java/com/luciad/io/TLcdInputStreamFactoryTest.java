package com.luciad.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TLcdInputStreamFactoryTest {

  @Rule
  public TemporaryFolder fFolder = new TemporaryFolder();

  @Test
  public void opensFile() throws Exception {
    File file = fFolder.newFile("data.bin");
    Files.write(file.toPath(), new byte[]{1, 2, 3});
    try (InputStream in = new TLcdInputStreamFactory().createInputStream(file.getPath())) {
      byte[] read = new byte[3];
      TLcdInputStreamUtil.readFully(in, read, 0, 3);
      assertArrayEquals(new byte[]{1, 2, 3}, read);
      assertEquals(-1, in.read());
    }
  }

  @Test
  public void opensClassPathResource() throws Exception {
    // Shipped in the main resources; no file of that name exists relative to the working directory.
    try (InputStream in = new TLcdInputStreamFactory().createInputStream("images/gui/i16_hand.png")) {
      byte[] signature = new byte[4];
      TLcdInputStreamUtil.readFully(in, signature, 0, 4);
      assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, signature);
    }
  }

  @Test(expected = IOException.class)
  public void failsOnMissingName() throws Exception {
    new TLcdInputStreamFactory().createInputStream(new File(fFolder.getRoot(), "missing.bin").getPath());
  }
}
