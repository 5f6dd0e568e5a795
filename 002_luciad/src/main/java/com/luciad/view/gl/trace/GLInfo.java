package com.luciad.view.gl.trace;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Gathers basic information on the system's OpenGL drivers and records
 * it in a set of useful properties.
 */
public class GLInfo {

    private GLInfo() {
    }

    /**
     * Gathers basic information on the system's OpenGL drivers and records
     * it in a set of properties.
     * <p/>
     * The meaning of the computed properties is as follows:
     * <ul>
     * <li> <code>"gl.renderer"</code>
     * <p><i>Name of the renderer or graphics card.</i></p>
     * </li>
     * <li> <code>"gl.vendor"</code>
     * <p><i>Name of the vendor of the OpenGL implementation.</i></p>
     * </li>
     * <li> <code>"gl.version"</code>
     * <p><i>Full version string.</i></p>
     * </li>
     * <li> <code>"gl.version.major"</code>
     * <p><i>Major version number of the OpenGL specification.</i></p>
     * </li>
     * <li> <code>"gl.version.minor"</code>
     * <p><i>Minor number of the OpenGL specification.</i></p>
     * </li>
     * <li> <code>"gl.version.release"</code>
     * <p><i>Release number of the OpenGL specification.</i></p>
     * </li>
     * <li> <code>"gl.version.custom"</code>
     * <p><i>Optional vendor-specific information.</i></p>
     * </li>
     * <li> <code>"gl.extensions"</code>
     * <p><i>The list of supported OpenGL extensions as a space-separated string.</i></p>
     * </li>
     * <li> <code>"capabilities.red"</code>
     * <p><i>The number of red bits in the color buffer.</i></p>
     * </li>
     * <li> <code>"capabilities.green"</code>
     * <p><i>The number of green bits in the color buffer.</i></p>
     * </li>
     * <li> <code>"capabilities.blue"</code>
     * <p><i>The number of blue bits in the color buffer.</i></p>
     * </li>
     * <li> <code>"capabilities.alpha"</code>
     * <p><i>The number of alpha bits in the color buffer.</i></p>
     * </li>
     * <li> <code>"capabilities.depthbuffer"</code>
     * <p><i>The number of bits in the depth buffer.</i></p>
     * </li>
     * <li> <code>"capabilities.maxtexturesize"</code>
     * <p><i>The maximum texture size.</i></p>
     * </li>
     * <li> <code>"capabilities.doublebuffer"</code>
     * <p><i>A boolean: <code>true</code> if a double buffer is used; <code>false</code> otherwise.</i></p>
     * </li>
     * <li> <code>"capabilities.stereographic"</code>
     * <p><i>A boolean: <code>true</code> if stereographic capabilities are supported; <code>false</code> otherwise.</i></p>
     * </li>
     * </ul>
     *
     * @param context A rendering context associated to a rendering component.
     * @return The OpenGL-related properties.
     */
    public static Properties describe(ILcdGLDrawable context) {
        // Every string query must return non-null: version is trimmed, and Properties.setProperty
        // rejects null values.
        ILcdGL gl = context.getGL();
        String renderer = gl.glGetString(7937); // GL_RENDERER
        String vendor = gl.glGetString(7936); // GL_VENDOR
        String version = gl.glGetString(7938); // GL_VERSION
        String extensions = gl.glGetString(7939); // GL_EXTENSIONS

        int[] redBits = new int[1];
        int[] greenBits = new int[1];
        int[] blueBits = new int[1];
        int[] alphaBits = new int[1];
        gl.glGetIntegerv(3410, redBits); // GL_RED_BITS
        gl.glGetIntegerv(3411, greenBits); // GL_GREEN_BITS
        gl.glGetIntegerv(3412, blueBits); // GL_BLUE_BITS
        gl.glGetIntegerv(3413, alphaBits); // GL_ALPHA_BITS

        int[] depthBits = new int[1];
        gl.glGetIntegerv(3414, depthBits); // GL_DEPTH_BITS

        int[] maxTextureSize = new int[1];
        gl.glGetIntegerv(3379, maxTextureSize); // GL_MAX_TEXTURE_SIZE

        // Booleans are read into single bytes, and only the value 1 is reported as "true"; any
        // other byte gives "false".
        byte[] doublebuffer = new byte[1];
        gl.glGetBooleanv(3122, doublebuffer); // GL_DOUBLEBUFFER
        byte[] stereographic = new byte[1];
        gl.glGetBooleanv(ILcdGL.GL_STEREO, stereographic);

        // Trimmed first, because a leading space would make the number part empty and turn every
        // version field into 0.
        GLVersion versionDetail = parseVersion(version.trim());

        Properties p = new Properties();
        p.setProperty("gl.renderer", renderer);
        p.setProperty("gl.vendor", vendor);
        p.setProperty("gl.version", version);
        p.setProperty("gl.version.major", String.valueOf(versionDetail.major));
        p.setProperty("gl.version.minor", String.valueOf(versionDetail.minor));
        p.setProperty("gl.version.release", String.valueOf(versionDetail.release));
        p.setProperty("gl.version.custom", versionDetail.custom);
        p.setProperty("gl.extensions", extensions);

        p.setProperty("capabilities.red", String.valueOf(redBits[0]));
        p.setProperty("capabilities.green", String.valueOf(greenBits[0]));
        p.setProperty("capabilities.blue", String.valueOf(blueBits[0]));
        p.setProperty("capabilities.alpha", String.valueOf(alphaBits[0]));
        p.setProperty("capabilities.depthbuffer", String.valueOf(depthBits[0]));
        p.setProperty("capabilities.maxtexturesize", String.valueOf(maxTextureSize[0]));
        p.setProperty("capabilities.doublebuffer", String.valueOf((doublebuffer[0] == 1) ? Boolean.TRUE : Boolean.FALSE));
        p.setProperty("capabilities.stereographic", String.valueOf((stereographic[0] == 1) ? Boolean.TRUE : Boolean.FALSE));

        return p;
    }

    /**
     * Splits at the first space: number before it, custom after it, and custom is empty when there
     * is no space. Example: "4.5.2 Build 7" gives number "4.5.2", custom "Build 7", major 4, minor
     * 5, release 2; "2.1" gives release 0.
     */
    private static GLVersion parseVersion(String version) {
        GLVersion result = new GLVersion();
        int spindex = version.indexOf(' ');
        if (spindex == -1) {
            result.number = version;
            result.custom = "";
        } else {
            result.number = version.substring(0, spindex);
            result.custom = version.substring(spindex + 1);
        }
        // StringTokenizer drops empty tokens, so "1..2" yields major 1 and minor 2. Missing or
        // non-numeric parts become 0, and parts after the third are ignored.
        StringTokenizer tokenizer = new StringTokenizer(result.number, ".");
        String smaj = null;
        String smin = null;
        String srel = null;
        if (tokenizer.hasMoreTokens()) smaj = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens()) smin = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens()) srel = tokenizer.nextToken();
        try {
            result.major = smaj == null ? 0 : Integer.parseInt(smaj);
        } catch (NumberFormatException e) {
            result.major = 0;
        }
        try {
            result.minor = smin == null ? 0 : Integer.parseInt(smin);
        } catch (NumberFormatException e) {
            result.minor = 0;
        }
        try {
            result.release = srel == null ? 0 : Integer.parseInt(srel);
        } catch (NumberFormatException e) {
            result.release = 0;
        }
        return result;
    }
}
