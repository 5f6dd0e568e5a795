package com.luciad.util;

/**
 * <p>
 * A filtered function calls its nested function only if the specified filter
 * accepts the object.
 * </p>
 */
public class TLcdFilteredFunction implements ILcdFunction {
  private ILcdFilter filter;
  private ILcdFunction function;

  public TLcdFilteredFunction(ILcdFunction aFunction) {
    function = aFunction;
  }

  public ILcdFunction getFunction() {
    return function;
  }

  public void setFunction(ILcdFunction aFunction) {
    function = aFunction;
  }

  public ILcdFilter getFilter() {
    return filter;
  }

  public void setFilter(ILcdFilter aFilter) {
    filter = aFilter;
  }

  public boolean applyOn(Object aObject) throws IllegalArgumentException {
    // With no filter set, every object is passed on; objects the filter rejects give true without
    // calling the function.
    if (filter == null || filter.accept(aObject)) {
      return function.applyOn(aObject);
    }
    return true;
  }
}
