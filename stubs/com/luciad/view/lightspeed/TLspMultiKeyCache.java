// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): a cache whose
// entries are found by a sequence of keys, each compared with equals.
package com.luciad.view.lightspeed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TLspMultiKeyCache {

  private final Map<List<Object>, Object> fEntries = new HashMap<List<Object>, Object>();

  public synchronized Object get( Object[] aKeys ) {
    return fEntries.get( Arrays.asList( aKeys ) );
  }

  public synchronized void put( Object[] aKeys, Object aValue ) {
    fEntries.put( Arrays.asList( aKeys.clone() ), aValue );
  }
}
