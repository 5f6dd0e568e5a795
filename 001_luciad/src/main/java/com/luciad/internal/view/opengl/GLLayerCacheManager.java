package com.luciad.internal.view.opengl;

import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelListener;
import com.luciad.model.TLcdModelChangedEvent;
import com.luciad.shape.ILcdShapeList;
import com.luciad.util.ILcdCache;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayered;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.TLcdLayeredEvent;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public class GLLayerCacheManager {

  // Currently, the caches in this structure are two-levels deep: one level deals with the layer,
  // the other with the 'requester' of each of the objects.
  private ILcdGLView view;

  /**
   * Keyed by layer, each value is a LayerCache. Entries are only created for layers the view
   * contains, and are dropped when layers are removed or the world reference changes.
   */
  private Hashtable layerCaches = new Hashtable();

  public GLLayerCacheManager( ILcdGLView aTargetView ) {
    view = aTargetView;
    view.addLayeredListener( new ILcdLayeredListener() {

      public void layeredStateChanged( TLcdLayeredEvent event ) {
        if ( event.getID() == 5 ) {
          removeLayerCache( event.getLayer() );
        } else if ( event.getID() == 17 ) {
          clearLayerCaches();
        } else if ( event.getID() == 1 ) {
          ILcdLayered layered = event.getLayered();
          Enumeration layers = layerCaches.keys();
          // Collect the cached layers that are no longer part of the layered object.
          List layersToFlush = new ArrayList();
          while ( layers.hasMoreElements() ) {
            ILcdLayer layer = (ILcdLayer) layers.nextElement();
            if ( !layered.containsLayer( layer ) ) {
              layersToFlush.add( layer );
            }
          }
          for ( int i = 0; i < layersToFlush.size(); i++ ) {
            ILcdLayer layer = (ILcdLayer) layersToFlush.get( i );
            removeLayerCache( layer );
          }
        }
      }
    } );

    view.addPropertyChangeListener( new PropertyChangeListener() {

      public void propertyChange( PropertyChangeEvent evt ) {
        if ( evt.getPropertyName().equalsIgnoreCase( "XYZWorldReference" ) ) {
          // if the view gets a new XYZWorldReference, flush all caches
          clearLayerCaches();
        }
      }
    } );
  }

  private void removeLayerCache( Object aLayer ) {
    LayerCache cache = (LayerCache) layerCaches.remove( aLayer );
    if ( cache != null ) {
      cache.dispose();
    }
  }

  private void clearLayerCaches() {
    Enumeration caches = layerCaches.elements();
    while ( caches.hasMoreElements() ) {
      ( (LayerCache) caches.nextElement() ).dispose();
    }
    layerCaches.clear();
  }

  public ILcdCache getCache( ILcdGLLayer aLayer, Object aCacheRequester ) {
    // Returns null for layers that are not in the view, so no cache can outlive a layer it does
    // not hold.
    if ( view.containsLayer( aLayer ) ) {
      LayerCache cache = (LayerCache) layerCaches.get( aLayer );
      if ( cache == null ) {
        cache = new LayerCache( aLayer );
        layerCaches.put( aLayer, cache );
      }
      return cache.getRequesterCache( aCacheRequester );
    }
    return null;
  }

  /**
   * Holds the requester caches for a single {@link com.luciad.view.opengl.ILcdGLLayer}.
   *
   * <p/>
   * It listens to the model of the layer in order to remove cached objects
   * that refer to a model object that has been changed or removed.
   */
  private static class LayerCache {

    /**
     * Keyed weakly by requester, so a requester that is no longer referenced elsewhere frees its
     * RequesterCache.
     */
    private WeakHashMap requesterCaches = new WeakHashMap();
    private LayerModelListener modelListener = new LayerModelListener( this );
    private ILcdGLLayer layer;
    private PropertyChangeListener layerListener;

    public LayerCache( ILcdGLLayer aLayer ) {
      ILcdModel model = aLayer.getModel();
      if ( model != null ) {
        model.addModelListener( modelListener );
      }
      layer = aLayer;
      layerListener = new PropertyChangeListener() {

        public void propertyChange( PropertyChangeEvent evt ) {
          if ( evt.getPropertyName().equalsIgnoreCase( "model" ) ) {
            // Cached objects belong to the old model, so all of them are discarded before
            // listeners are moved to the new model.
            requesterCaches.clear();
            ILcdModel oldModel = (ILcdModel) evt.getOldValue();
            if ( oldModel != null ) {
              oldModel.removeModelListener( modelListener );
            }
            ILcdModel newModel = (ILcdModel) evt.getNewValue();
            if ( newModel != null ) {
              newModel.addModelListener( modelListener );
            }
          }
        }
      };
      aLayer.addPropertyChangeListener( layerListener );
    }

    void dispose() {
      layer.removePropertyChangeListener( layerListener );
      ILcdModel model = layer.getModel();
      if ( model != null ) {
        model.removeModelListener( modelListener );
      }
    }

    public ILcdCache getRequesterCache( Object aCacheRequester ) {
      ILcdCache cache = (ILcdCache) requesterCaches.get( aCacheRequester );
      if ( cache == null ) {
        cache = new RequesterCache();
        requesterCaches.put( aCacheRequester, cache );
      }
      return cache;
    }

    /**
     * A model listener that removes the cached objects of changed model elements
     * from the requester caches of a layer cache.
     */
    private static class LayerModelListener
        implements ILcdModelListener {

      // cache where we store the object caches
      private WeakReference layerCacheRef;

      public LayerModelListener( LayerCache aLayerCache ) {
        // Only a weak reference is held, so the model's listener list does not keep the LayerCache
        // alive.
        layerCacheRef = new WeakReference( aLayerCache );
      }

      public void modelChanged( TLcdModelChangedEvent event ) {
        LayerCache layerCache = (LayerCache) layerCacheRef.get();

        if ( layerCache == null ) {
          // The layer cache has been garbage collected, just remove this ModelListener.
          event.getModel().removeModelListener( this );
          return;
        }

        int code = event.getCode();
        // These codes invalidate everything, so every requester cache is emptied.
        if ( ( code & 8 ) != 0 ||
                 ( code & 0x10 ) != 0 ) {
          // clear requester caches
          layerCache.requesterCaches.clear();
        }

        if ( ( code & 2 ) != 0 ||
                 ( code & 1 ) != 0 ||
                 ( code & 4 ) != 0 ) {
          // remove the changed elements from the stored layer cache.
          Enumeration objects = event.elements();
          while ( objects.hasMoreElements() ) {
            Object o = objects.nextElement();
            // Each element is handled on its own, with the change kind that was recorded for it.
            int change = event.retrieveChange( o );
            removeFromCaches( o, change, layerCache );
          }
        }
      }

      /**
       * Removes the given object, and for a shape list also its shapes, from all
       * requester caches of the given layer cache.
       */
      private void removeFromCaches( Object aObject, int aChange, LayerCache aLayerCache ) {
        // Only change kinds 3 and 1 evict entries, and requester caches left empty are only
        // dropped for kind 3.
        if ( ( aChange == 3 ) || ( aChange == 1 ) ) {
          // If aObject is a list of objects, then perform this procedure also for every
          // object in the list.
          if ( aObject instanceof ILcdShapeList ) {
            ILcdShapeList shapeList = (ILcdShapeList) aObject;
            for ( int i = 0; i < shapeList.getShapeCount(); i++ ) {
              // Shapes in a shape list are evicted recursively, since they may have been cached
              // under their own keys.
              removeFromCaches( shapeList.getShape( i ), aChange, aLayerCache );
            }
          }
          // Collect the keys to remove while iterating and remove them afterwards,
          // so the map is not modified during the iteration.
          ArrayList keys_to_remove = null;
          Iterator iterator = aLayerCache.requesterCaches.keySet().iterator();
          while ( iterator.hasNext() ) {
            Object key = iterator.next();
            RequesterCache cache = (RequesterCache) aLayerCache.requesterCaches.get( key );
            // The weak map may have lost the value since the key was read, so a null entry is
            // skipped.
            if ( cache == null ) continue;

            cache.removeCachedObject( aObject );
            if ( ( aChange == 3 ) && cache.isEmpty() ) {
              if ( keys_to_remove == null ) {
                keys_to_remove = new ArrayList();
              }
              keys_to_remove.add( key );
            }
          }
          if ( keys_to_remove != null ) {
            java.util.Iterator key_iterator = keys_to_remove.iterator();
            while ( key_iterator.hasNext() ) {
              Object key = key_iterator.next();
              aLayerCache.requesterCaches.remove( key );
            }
          }
        }
      }
    }
  }

  /**
   * This class is an ILcdCache that uses a WeakHashMap as backing store
   */
  private static class RequesterCache
      extends WeakHashMap
      implements ILcdCache {

    public void clearCache() {
      clear();
    }

    public Object getCachedObject( Object aKey ) {
      return get( aKey );
    }

    public void insertIntoCache( Object aKey, Object aValue ) {
      put( aKey, aValue );
    }

    public Object removeCachedObject( Object aKey ) {
      return remove( aKey );
    }
  }

}
