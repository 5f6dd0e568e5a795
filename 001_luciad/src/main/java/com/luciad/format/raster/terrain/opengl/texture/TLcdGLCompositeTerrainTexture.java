package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.opengl.paintable.ILcdGLTerrainPaintable;
import com.luciad.shape.ILcdBounds;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.util.ALcdGLDisposable;

import java.util.Vector;

import org.hiranabe.vecmath.Vector3f;

/**
 * An <code>ILcdGLTerrainTexture</code> instance composed of multiple other, basic, terrain textures.
 * <p/>
 * <p>The <code>preRender</code>, <code>bindTexture</code> and <code>postRender</code> methods will pass
 * the appropriate calls down to the basic textures that were added with the <code>addTexture(ILcdGLTerrainTexture)</code> method.</p>
 * <p/>
 * <p>Texture composition may use multitexturing, depending on amount of textureunits and OpenGL extensions available.<br/>
 * The <code>preRender</code> method will attempt to use the correct textureunit for each texture.</p>
 *
 */
public class TLcdGLCompositeTerrainTexture
    extends ALcdGLDisposable
    implements ILcdGLTerrainTexture {
  private static ILcdLogger sLogger = TLcdLoggerFactory
      .getLogger(TLcdGLCompositeTerrainTexture.class.getName());

  /**
   * Texture mode: just like a decal.
   */
  public static final int MODE_DECAL = 1;
  /**
   * Texture mode: modulates anything under it
   */
  public static final int MODE_MODULATE = 2;
  /**
   * Texture mode: adds to anything under it
   */
  public static final int MODE_ADD = 3;
  /**
   * Texture mode: adds to anything under it, minus 0.5 (signed addition)
   */
  public static final int MODE_ADD_SIGNED = 4;
  /**
   * Texture mode: interprets texture as normal and adds lighting
   */
  public static final int MODE_NORMAL_MAP = 5;
  /**
   * Texture mode: blends this texture with what lies underneath, using the texture's alpha value
   */
  public static final int MODE_ALPHA_BLEND = 6;

  // OpenGL enumeration values used for texture environment setup
  private static final int GL_TEXTURE_2D = 3553;
  private static final int GL_ADD = 260;
  private static final int GL_SRC_COLOR = 768;
  private static final int GL_ONE_MINUS_SRC_ALPHA = 771;
  private static final int GL_TEXTURE = 5890;
  private static final int GL_REPLACE = 7681;
  private static final int GL_MODULATE = 8448;
  private static final int GL_TEXTURE_ENV_MODE = 8704;
  private static final int GL_TEXTURE_ENV_COLOR = 8705;
  private static final int GL_TEXTURE_ENV = 8960;
  private static final int GL_TEXTURE0_ARB = 33984;
  private static final int GL_MAX_TEXTURE_UNITS_ARB = 34018;
  private static final int GL_COMBINE = 34160;
  private static final int GL_COMBINE_RGB = 34161;
  private static final int GL_ADD_SIGNED = 34164;
  private static final int GL_INTERPOLATE = 34165;
  private static final int GL_CONSTANT = 34166;
  private static final int GL_PREVIOUS = 34168;
  private static final int GL_SOURCE0_RGB = 34176;
  private static final int GL_SOURCE1_RGB = 34177;
  private static final int GL_SOURCE2_RGB = 34178;
  private static final int GL_OPERAND0_RGB = 34192;
  private static final int GL_OPERAND1_RGB = 34193;
  private static final int GL_OPERAND2_RGB = 34194;
  private static final int GL_DOT3_RGB = 34478;

  private Vector textures = new Vector();
  private Vector textureModes = new Vector();
  private Vector textureEnabledFlags = new Vector();
  private ILcdGLView targetView;
  private ILcdGL gl;
  private float[] lightVector;
  private Vector textureListeners = new Vector();
  /**
   * Stays 1 unless GL_ARB_multitexture is present, so by default only the topmost texture is
   * drawn.
   */
  private int textureUnitCount = 1;
  private boolean dot3Supported = false;
  private boolean envCombineSupported = false;

  public TLcdGLCompositeTerrainTexture() {
    Vector3f v = new Vector3f(0.4f, -0.5f, 1.0f);
    v.normalize();
    // The default light vector (0.4, -0.5, 1) is normalized and each component mapped from [-1, 1]
    // to [0, 1] via c*0.5+0.5, because the texture env color used by DOT3 can only hold values in
    // [0, 1]; for example a component of 0 becomes 0.5.
    lightVector = new float[]{v.x * 0.5f + 0.5f,
                              v.y * 0.5f + 0.5f,
                              v.z * 0.5f + 0.5f,
                              1.0f};
  }

  /**
   * Sets the light vector to be used for normal mapping
   *
   * @param aX X value of the light vector
   * @param aY Y value of the light vector
   * @param aZ Z value of the light vector
   */
  public void setLightVector(double aX, double aY, double aZ) {
    // Values are stored as given, without normalizing or remapping to [0, 1]; callers must pass
    // components already in the encoded range the constructor produces.
    lightVector[0] = (float) aX;
    lightVector[1] = (float) aY;
    lightVector[2] = (float) aZ;
    lightVector[3] = 1.f;
  }

  public void addTextureListener(ILcdGLCompositeTerrainTextureChangeListener aListener) {
    textureListeners.add(aListener);
  }

  public boolean removeTextureListener(ILcdGLCompositeTerrainTextureChangeListener aListener) {
    return textureListeners.remove(aListener);
  }

  private void textureAdded(int aIndex, ILcdGLTerrainTexture aTexture) {
    for (int i = 0; i < textureListeners.size(); i++) {
      ILcdGLCompositeTerrainTextureChangeListener listener = (ILcdGLCompositeTerrainTextureChangeListener) textureListeners
          .get(i);
      listener.textureAdded(aIndex, aTexture);
    }
  }

  private void textureToggled(int aIndex, ILcdGLTerrainTexture aTexture, boolean aEnabled) {
    for (int i = 0; i < textureListeners.size(); i++) {
      ILcdGLCompositeTerrainTextureChangeListener listener = (ILcdGLCompositeTerrainTextureChangeListener) textureListeners
          .get(i);
      listener.textureToggled(aIndex, aTexture, aEnabled);
    }
  }

  private void textureModeChanged(int aIndex, ILcdGLTerrainTexture aTexture, int aMode) {
    for (int i = 0; i < textureListeners.size(); i++) {
      ILcdGLCompositeTerrainTextureChangeListener listener = (ILcdGLCompositeTerrainTextureChangeListener) textureListeners
          .get(i);
      listener.textureModeChanged(aIndex, aTexture, aMode);
    }
  }

  @Override
  public void setTargetView(ILcdGLView aView) {
    targetView = aView;
    gl = targetView.getGLDrawable().getGL();
    setGLDrawable(aView.getGLDrawable());
    // Child textures receive the view before the extension queries, so they are ready even when
    // multitexturing is missing.
    for (int i = textures.size() - 1; i >= 0; i--) {
      ILcdGLTerrainTexture texture = (ILcdGLTerrainTexture) textures.get(i);
      texture.setTargetView(targetView);
    }
    if (gl.isExtensionAvailable("GL_ARB_multitexture")) {
      int[] units = {1};
      // The array's initial 1 is what textureUnitCount becomes if the query leaves it unchanged.
      gl.glGetIntegerv(GL_MAX_TEXTURE_UNITS_ARB, units);
      textureUnitCount = units[0];
    } else {
      sLogger.warn(
          "Composite textures require GL_ARB_multitexture support, only one texture will be visible!");
    }
    envCombineSupported = gl.isExtensionAvailable("GL_ARB_texture_env_combine");
    if (!envCombineSupported) {
      sLogger.warn(
          "Composite textures use GL_ARB_texture_env_combine, some texture modes will not be supported!");
    }
    dot3Supported = gl.isExtensionAvailable("GL_ARB_texture_env_dot3");
    if (!dot3Supported) {
      sLogger.warn(
          "Composite textures use GL_ARB_texture_env_dot3, normal maps will not be supported!");
    }
  }

  /**
   * Adds the specified texture on top of all previously added textures.
   * Note that a <code>TLcdGLCompositeTerrainTexture</code> object may not be added to another <code>TLcdGLCompositeTerrainTexture</code> object.
   *
   * @param aTerrainTexture the <code>ILcdGLTerrainTexture</code> to add
   * @throws IllegalArgumentException is thrown when a <code>TLcdGLCompositeTerrainTexture</code>
   *                                  object is added.
   */

  public void addTexture(ILcdGLTerrainTexture aTerrainTexture) {
    // Nesting is refused because each child takes the texture unit matching its index, and a
    // nested composite would claim units from zero again.
    if (aTerrainTexture instanceof TLcdGLCompositeTerrainTexture) {
      throw new IllegalArgumentException("TLcdGLCompositeTerrainTexture objects may not be nested");
    }
    // The three parallel vectors must stay the same length; each index addresses one texture, its
    // mode and its enabled flag.
    textures.add(aTerrainTexture);
    textureModes.add(new Integer(MODE_DECAL));
    textureEnabledFlags.add(Boolean.TRUE);
    // Listeners are told only after all three vectors hold the new entry, so a listener may query
    // the new index.
    textureAdded(getTextureCount() - 1, aTerrainTexture);
  }

  /**
   * Determines if the layer at the specified index is drawn or not.
   *
   * @param aTexture index pointing to a texture in this composite texture.
   * @param aEnabled If true, the layer is drawn.
   *                 If false, the layer is not drawn.
   */
  public void setTextureEnabled(int aTexture, boolean aEnabled) {
    // Throws for an index outside 0..getTextureCount()-1, before any listener is notified.
    textureEnabledFlags.set(aTexture, aEnabled ? Boolean.TRUE : Boolean.FALSE);
    textureToggled(aTexture, getTexture(aTexture), aEnabled);
  }

  /**
   * Returns true if the layer at the specified index is drawn.
   *
   * @param aTexture index pointing to a texture in this composite texture.
   */
  public boolean isTextureEnabled(int aTexture) {
    Boolean enabled = (Boolean) textureEnabledFlags.get(aTexture);
    return enabled.booleanValue();
  }

  /**
   * Sets the texturing mode for the specified texture.
   *
   * @param aTexture index pointing to the texture
   * @param aMode    one of the texturing modes (for example <code>MODE_DECAL</code>
   *                 <code>MODE_MODULATE</code>, ...). The mode determines how the texture is blended
   *                 with the texture objects underneath. The drawing order of the textures
   *                 is determined by the order in which the textures were added.
   */
  public void setTextureMode(int aTexture, int aMode) {
    textureModes.set(aTexture, new Integer(aMode));
    textureModeChanged(aTexture, getTexture(aTexture), aMode);
  }

  /**
   * Returns the texturing mode for the specified texture.
   *
   * @param aTexture index pointing to a texture in this composite texture.
   */
  public int getTextureMode(int aTexture) {
    Integer mode = (Integer) textureModes.get(aTexture);
    return mode.intValue();
  }

  /**
   * Return the texture at the specified index in the texturing order.
   *
   * @param aIndex index pointing to a texture in this composite texture.
   */
  public ILcdGLTerrainTexture getTexture(int aIndex) {
    return (ILcdGLTerrainTexture) textures.get(aIndex);
  }

  /**
   * Returns the total number of textures.
   *
   * @return the number of textures
   */
  public int getTextureCount() {
    return textures.size();
  }

  @Override
  public void preRender(ILcdGLTerrainPaintable aTargetTerrain) {
    // Texture i is set up on texture unit GL_TEXTURE0_ARB + i, so more textures than
    // textureUnitCount would address units that do not exist.
    if (textureUnitCount > 1) {
      // The loop runs from the highest index down, leaving unit 0 active when it ends.
      for (int i = Math.min(textures.size(), textureUnitCount) - 1; i >= 0; i--) {
        gl.glActiveTextureARB(GL_TEXTURE0_ARB + i);
        int mode = ((Integer) textureModes.get(i)).intValue();
        switch (mode) {
        case MODE_MODULATE:
          gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                       GL_MODULATE);
          break;
        case MODE_ADD:
          if (envCombineSupported) {
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                         GL_COMBINE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_COMBINE_RGB,
                         GL_ADD);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_SOURCE0_RGB,
                         GL_PREVIOUS);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_OPERAND0_RGB,
                         GL_SRC_COLOR);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_SOURCE1_RGB,
                         GL_TEXTURE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_OPERAND1_RGB,
                         GL_SRC_COLOR);
          } else {
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                         GL_REPLACE);
          }
          break;
        case MODE_ADD_SIGNED:
          if (envCombineSupported) {
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                         GL_COMBINE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_COMBINE_RGB,
                         GL_ADD_SIGNED);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_SOURCE0_RGB,
                         GL_PREVIOUS);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_OPERAND0_RGB,
                         GL_SRC_COLOR);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_SOURCE1_RGB,
                         GL_TEXTURE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_OPERAND1_RGB,
                         GL_SRC_COLOR);
          } else {
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                         GL_REPLACE);
          }
          break;
        case MODE_ALPHA_BLEND:
          if (envCombineSupported) {
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                         GL_COMBINE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_COMBINE_RGB,
                         GL_INTERPOLATE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_SOURCE0_RGB,
                         GL_PREVIOUS);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_OPERAND0_RGB,
                         GL_SRC_COLOR);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_SOURCE1_RGB,
                         GL_TEXTURE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_OPERAND1_RGB,
                         GL_SRC_COLOR);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_SOURCE2_RGB,
                         GL_TEXTURE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_OPERAND2_RGB,
                         GL_ONE_MINUS_SRC_ALPHA);
          } else {
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                         GL_REPLACE);
          }
          break;
        case MODE_NORMAL_MAP:
          // Normal mapping needs both combine and DOT3; with either missing it falls back to
          // REPLACE like any unknown mode.
          if (envCombineSupported && dot3Supported) {
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                         GL_COMBINE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_COMBINE_RGB,
                         GL_DOT3_RGB);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_SOURCE0_RGB,
                         GL_TEXTURE);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_OPERAND0_RGB,
                         GL_SRC_COLOR);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_SOURCE1_RGB,
                         GL_CONSTANT);
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_OPERAND1_RGB,
                         GL_SRC_COLOR);

            // The env color carries the light vector into the DOT3 combine on this unit.
            gl.glTexEnvfv(GL_TEXTURE_ENV, GL_TEXTURE_ENV_COLOR,
                          lightVector);

          } else {
            gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                         GL_REPLACE);
          }
          break;
        default:
          gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                       GL_REPLACE);
          break;
        }

        ILcdGLTerrainTexture texture = (ILcdGLTerrainTexture) textures.get(i);
        texture.preRender(aTargetTerrain);
      }
    } else if (textures.size() > 0) { // no textureunits, render one texture
      ILcdGLTerrainTexture texture = (ILcdGLTerrainTexture) textures.get(textures.size() - 1);
      gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                   GL_REPLACE);
      texture.preRender(aTargetTerrain);
    }
  }

  @Override
  public void bindTexture(ILcdGLTerrainPaintable aTargetTerrain, ILcdBounds aAreaOfInterest) {
    // gl is set only by setTargetView, so binding before it fails here with an explanatory
    // message.
    if (gl == null) {
      throw new NullPointerException(
          "Target view is null (see ILcdGLTerrainTexture#setTargetView(ILcdGLView))");
    }
    if (textureUnitCount > 1) {
      for (int i = Math.min(textures.size(), textureUnitCount) - 1; i >= 0; i--) {
        Boolean enabled = (Boolean) textureEnabledFlags.get(i);
        gl.glActiveTextureARB(GL_TEXTURE0_ARB + i);
        if (enabled.booleanValue()) {
          ILcdGLTerrainTexture texture = (ILcdGLTerrainTexture) textures.get(i);
          texture.bindTexture(aTargetTerrain, aAreaOfInterest);
        } else {
          // A disabled texture unbinds its unit instead of being skipped, so no texture left bound
          // from before is blended in.
          gl.glBindTexture(GL_TEXTURE_2D, 0);
        }
      }
    } else if (textures.size() > 0) { // no textureunits, render one texture
      ILcdGLTerrainTexture texture = (ILcdGLTerrainTexture) textures.get(textures.size() - 1);
      texture.bindTexture(aTargetTerrain, aAreaOfInterest);
      gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE,
                   GL_REPLACE);
    }
  }

  @Override
  public void postRender(ILcdGLTerrainPaintable aTargetTerrain) {
    // Each child's postRender runs with its own unit active so it resets state on the unit it
    // used.
    if (textureUnitCount > 1) {
      for (int i = Math.min(textures.size(), textureUnitCount) - 1; i >= 0; i--) {
        gl.glActiveTextureARB(GL_TEXTURE0_ARB + i);
        ILcdGLTerrainTexture texture = (ILcdGLTerrainTexture) textures.get(i);
        texture.postRender(aTargetTerrain);
      }
    } else if (textures.size() > 0) { // no textureunits, render one texture
      ILcdGLTerrainTexture texture = (ILcdGLTerrainTexture) textures.get(textures.size() - 1);
      texture.postRender(aTargetTerrain);
    }

  }

  @Override
  public String getDisplayName() {
    return "Composite terrain texture";
  }

  @Override
  protected void doDispose(ILcdGLDrawable aGLDrawable) {
    // We should dispose all textures, regardless of whether they are enabled or not
    for (int i = 0; i < getTextureCount(); i++) {
      getTexture(i).dispose(aGLDrawable);
    }
    textures.clear();
    // After disposal every field is null, so any further call on this instance throws.
    textures = null;
    textureModes = null;
    textureEnabledFlags = null;
    targetView = null;
    gl = null;
    textureListeners = null;
  }
}
