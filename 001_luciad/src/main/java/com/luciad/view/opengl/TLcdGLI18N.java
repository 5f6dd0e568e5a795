/*
 * Serves default English text for the OpenGL view's actions, camera controllers and selection
 * popups, looked up by message key. A static table of key/value pairs backs an anonymous
 * ListResourceBundle. getString is the only way in and returns the text stored for a key. The keys
 * in the table are all distinct, so no entry shadows another.
 */
package com.luciad.view.opengl;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;

/**
 * Abstraction to retrieve a translated String for a given message key.
 */
public class TLcdGLI18N  {
  // Default English messages
  private static final Object[][] messages =
  {
      {
          "clipping_planes_fit_action_message",
          "Select a layer:"
      },
      {
          "clipping_planes_fit_action_name",
          "Adjust clipping planes"
      },
      {
          "clipping_planes_fit_action_display_name",
          "Adjust clipping planes"
      },
      {
          "clipping_planes_fit_action_short_description",
          "Adjust the clipping planes"
      },
      {
          "clipping_planes_fit_action_long_description",
          "Adjust the near and far clipping plane to make a layer entirely visible"
      },
      {
          "view_fit_action_message",
          "Select a layer:"
      },
      {
          "view_fit_action_name",
          "Fit"
      },
      {
          "view_fit_action_display_name",
          "Fit"
      },
      {
          "view_fit_action_short_description",
          "Fit a layer in the view"
      },
      {
          "view_fit_action_long_description",
          "Fit a layer in the view"
      },
      {
          "view_clip_fit_action_message",
          "Select a layer:"
      },
      {
          "view_clip_fit_action_name",
          "Fit view and clipping planes"
      },
      {
          "view_clip_fit_action_display_name",
          "Fit"
      },
      {
          "view_clip_fit_action_short_description",
          "Fit view and clipping planes"
      },
      {
          "view_clip_fit_action_long_description",
          "Fit a layer in the view and adjust the clipping planes"
      },
      {
          "default_selection_model_popup_title",
          "Choose:"
      },
      {
          "drag_camera_controller_short_description",
          "Pan the view by dragging with the mouse"
      },
      {
          "fixed_eye_camera_controller_name",
          "Fixed Eye Camera Controller"
      },
      {
          "fixed_eye_camera_controller_short_description",
          "Look around, keeping the camera stationary"
      },
      {
          "fixed_reference_camera_controller_name",
          "Fixed Reference Camera Controller"
      },
      {
          "fixed_reference_camera_controller_short_description",
          "Rotate the camera around the reference point"
      },
      {
          "select_controller_name",
          "Select"
      },
      {
          "select_controller_short_description",
          "Select: click or drag to select objects"
      },
      {
          "slide_camera_controller_short_description",
          "Slide up/down/left/right by dragging the mouse"
      },
      {
          "view_center_action_message",
          "Select a layer:"
      },
      {
          "view_center_action_name",
          "Center"
      },
      {
          "view_center_action_display_name",
          "Center"
      },
      {
          "view_center_action_short_description",
          "Center a layer in the view"
      },
      {
          "view_center_action_long_description",
          "Center a layer in the view"
      }
  };

  /**
   * Created once when the class loads and shared by all callers. ListResourceBundle builds its key
   * lookup from getContents on first use, so the table is read into a map only once.
   */
  private static ListResourceBundle bundle = new ListResourceBundle() {
    public Object[][] getContents() {
      // Hands out the shared array itself. No parent bundle is set, so a key not in this table has
      // no fallback and the lookup fails.
      return messages;
    }
  };

  /**
   * Returns a translated String for a given message key.
   *
   * @param aKey the key of the translated message.
   * @return the String which the message key maps to.
   * @throws MissingResourceException if no object for the given key can be found
   */
  public static String getString( String aKey ) throws MissingResourceException {
    // Finds the value in the bundle and returns it as a String. For example,
    // "view_fit_action_name" yields "Fit", and "view_clip_fit_action_display_name" also yields
    // "Fit". A key absent from the table throws MissingResourceException, and a null key throws
    // NullPointerException from the bundle.
    return bundle.getString(aKey);
  }

}
