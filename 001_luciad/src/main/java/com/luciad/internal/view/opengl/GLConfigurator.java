package com.luciad.internal.view.opengl;

import com.luciad.io.TLcdIOUtil;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Applies OpenGL capabilities settings on the environment once a {@link ILcdGLView} is initialized. 
 * The configuration can be specified using system properties, or using a configuration file named <code>gl.config</code>.
 * 
 * <p/>
 *
 * Property-based settings take precedence over the settings in the <code>gl.config</code> file.
 * 
 * <h3>Property-based configuration</h3>
 * 
 * The configuration is set using the following properties:
 *
 * <ul>
 *   <li><code>com.luciad.view.opengl.extensions.<i>extension name</i></code></li>
 * </ul>
 *   
 * <p/>
 * 
 * E.g., <code>com.luciad.view.opengl.extensions.GL_EXT_framebuffer_object</code>.
 * 
 * <h3>File-based configuration</h3>
 * 
 * The configuration file is read from <code>config/gl.config</code>.   
 * 
 * <p/>
 * 
 * The GL information of the {@link com.luciad.view.opengl.ILcdGLView} is matched against a set of rules. 
 * Each rule consists of three patterns matched against <code>GL_VENDOR</code>, <code>GL_RENDERER</code> and <code>GL_VERSION</code>. 
 * The patterns are case insensitive regular expressions. The <code>gl.config</code> file supports comments. 
 * Any line starting with &#35; is a comment.
 * 
 */
public class GLConfigurator {

  private static ILcdLogger logger = TLcdLoggerFactory.getLogger(GLConfigurator.class);
  
  private GLConfigurator() {
  }

  /**
   * Applies the GL configuration to the environment once the given view has been initialized.
   *
   * @param aView A {@link ILcdGLView} to configure.
   */
  public static void applyConfiguration(ILcdGLView aView) {
    // The configuration is applied in postInit, when the GL information of the view is available.
    aView.addViewListener(new ALcdGLViewAdapter() {
      @Override
      public void postInit(TLcdGLViewEvent aEvent) {
        Properties information = aEvent.getView().getGLInformation();
        String vendor = information.getProperty("gl.vendor");
        String renderer = information.getProperty("gl.renderer");
        String version = information.getProperty("gl.version");
        Set<String> extensions = new HashSet<String>();
        // The extension string is split on single spaces. Empty tokens from repeated spaces end up
        // in the set but match no rule key.
        extensions.addAll(Arrays.asList(information.getProperty("gl.extensions").split(" ")));
        GLConfigRegistry.getInstance().applyRules(vendor, renderer, version, extensions);
        // Cleanup
        aEvent.getView().removeViewListener(this);
      }
    });
  }

  /**
   * Internal class that represents a whole list of GL configuration rules. This class is a singleton.
   */
  private static class GLConfigRegistry {

    /**
     * Created eagerly when the class loads, so gl.config is read at most once per class loader.
     */
    private static GLConfigRegistry instance = new GLConfigRegistry();
    
    private List<GLConfigRule> rules;

    public static GLConfigRegistry getInstance() {
      return instance;
    }

    /**
     * Creates a new <code>GLConfigRegistry</code>. The rules are loaded from <code>config/gl.config</code>.
     */
    private GLConfigRegistry(){
      TLcdIOUtil io = new TLcdIOUtil();
      io.setSourceName("config/gl.config");
      rules = new ArrayList<GLConfigRule>();
      try {
        // The reader is built with the platform default charset.
        BufferedReader r = new BufferedReader(new InputStreamReader(io.retrieveInputStream()));
        try {
          String line;
          while ((line = r.readLine()) != null) {
            String trimmed = line.trim();
            if (trimmed.startsWith("#") || (trimmed.length() == 0)) continue;
            // A header line must hold exactly three space-separated regular expressions, so the
            // patterns themselves cannot contain spaces.
            String[] params = trimmed.split(" ");
            // A malformed header stops all parsing. Rules read before it are kept and any later
            // rules are ignored.
            if (params.length != 3) break;
            Pattern vendor = Pattern.compile(params[0], Pattern.CASE_INSENSITIVE);
            Pattern renderer = Pattern.compile(params[1], Pattern.CASE_INSENSITIVE);
            Pattern version = Pattern.compile(params[2], Pattern.CASE_INSENSITIVE);
            Map<String, String> keys = new HashMap<String, String>();
            // Key=value lines follow the header until a blank line or the end of the file. Comment
            // lines inside the block are skipped.
            while (((line = r.readLine()) != null)) {
              trimmed = line.trim();
              if (trimmed.startsWith("#")) continue;
              if (trimmed.length() == 0) break;
              // The untrimmed line is split, so surrounding spaces stay part of the key and the
              // value. Lines with no '=' or more than one are ignored.
              String[] keyval = line.split("=");
              if (keyval.length != 2) continue;
              String key = keyval[0];
              String value = keyval[1];
              keys.put(key, value);
            }
            rules.add(new GLConfigRule(vendor, renderer, version, keys));
          }
        } finally {
          try {
            r.close();
          } catch (IOException ignore) {
          }
        }
      } catch (IOException ignore) {
          // gl.config could not be read
      }
    }

    /**
     * Applies the first rule that matches its vendor, renderer and version to the GL environment.
     * 
     * @param aVendor The GL_VENDOR string value
     * @param aRenderer The GL_RENDERER string value
     * @param aVersion The GL_VERSION string value
     * @param aExtensions The extensions supported by the GL environment
     */
    public void applyRules(String aVendor, String aRenderer, String aVersion, Set<String> aExtensions) {
      for ( GLConfigRule rule : rules ) {
        // Rules are tried in file order, and only the first matching one is applied.
        if (rule.applyIfMatches(aVendor, aRenderer, aVersion, aExtensions)) return;
      }
    }
  }

  /**
   * Holds a rule of a GL capability configuration of the environment. An extension is only enabled
   * if the rule enables it and the GL environment supports it.
   * 
   */
  private static class GLConfigRule {
    
    private Pattern vendorPattern;
    private Pattern rendererPattern;
    private Pattern versionPattern;
    private Map<String, String> extensionSettings;

    /**
     * Creates a new <code>GLConfigRule</code>.
     */
    private GLConfigRule(Pattern aVendor, Pattern aRenderer, Pattern aVersion, Map<String, String> aKeys) {
      vendorPattern = aVendor;
      rendererPattern = aRenderer;
      versionPattern = aVersion;
      extensionSettings = aKeys;
    }

    /**
     * Applies this <code>GLConfigRule</code> to the environment if it matches the provided vendor, renderer and version settings.
     * 
     * @param aVendor The GL_VENDOR string value
     * @param aRenderer The GL_RENDERER string value
     * @param aVersion The GL_VERSION string value
     * @param aExtensions The extensions supported by the GL environment
     * @return whether this rule matched and was applied
     */
    public boolean applyIfMatches(String aVendor, String aRenderer, String aVersion, Set<String> aExtensions) {
      // matches() requires the whole string to match the pattern. A null vendor, renderer or
      // version reaching the matcher would throw a NullPointerException.
      if (vendorPattern.matcher(aVendor).matches() && rendererPattern.matcher(aRenderer).matches() && versionPattern.matcher(aVersion).matches()) {
        
        if (logger.isDebugEnabled()) logger.debug("Applying GL configuration for " + toString());
        for (Map.Entry<String, String> entry : extensionSettings.entrySet()) {
          String extension = entry.getKey();
          // Only "true" in any letter case enables an extension. Any other value disables it.
          Boolean shouldEnable = Boolean.valueOf(entry.getValue());
          
          boolean supported = aExtensions.contains(extension);
          // Listed extensions that the driver does not report are written as false, not left
          // unset.
          boolean value = shouldEnable && supported;
          
          setExtensionProperty(extension, value);
        }
        return true;
      }
      return false;
    }
    
    private void setExtensionProperty(String aExtension, boolean aEnabled){
      String property = "com.luciad.view.opengl.extensions." + aExtension;
      // An existing system property is never overwritten, which is how property-based settings
      // take precedence over gl.config.
      if (System.getProperty(property) == null) {
        try {
          System.setProperty(property, Boolean.toString(aEnabled));
          
          if (logger.isDebugEnabled()) logger.debug("Set " + property + " to " + aEnabled);
        } catch (SecurityException e) {
          // The system property could not be set; only log it.
          if (logger.isDebugEnabled()) logger.debug("Could not set " + property + " to " + aEnabled, e);
        }
      }

    }

    @Override
    public String toString() {
      return String.format("[vendor: %s, renderer: %s, version: %s]", vendorPattern.pattern(), rendererPattern.pattern(), versionPattern.pattern());
    }
  }
}
