package com.luciad.model;

import java.util.Enumeration;

/**
 * A collection of objects, with a reference for their coordinates and a descriptor of the whole.
 * Methods that change a model take a dispatch mode: {@link #FIRE_NOW} informs the model
 * listeners at once, {@link #NO_EVENT} informs nobody.
 */
public interface ILcdModel {

  /**
   * TLcdVectorModel fires at once for every mode except NO_EVENT.
   */
  int FIRE_NOW = 0;
  int NO_EVENT = 2;

  Enumeration elements();

  ILcdModelReference getModelReference();

  ILcdModelDescriptor getModelDescriptor();

  void addModelListener(ILcdModelListener aListener);

  void removeModelListener(ILcdModelListener aListener);
}
