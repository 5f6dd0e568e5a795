/*
 * Builds a GLSL program with the ARB shader-object calls and binds it around painting. On the
 * first enable, each source is read by name through TLcdInputStreamFactory, compiled with its
 * matching type and linked into one program. setConstantUniforms then runs once, and every enable
 * binds the program and calls setVariableUniforms. disable unbinds by using program 0. Both
 * uniform hooks are empty here, so subclasses can override them and use the setUniform helpers,
 * which look up uniform locations by name in this program.
 */
package com.luciad.internal.view.opengl;

import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TLinGLShaderUtil {

  private static final ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLinGLShaderUtil.class);

  /**
   * These values are meant to go in the types array passed to the constructor.
   */
  public static final int VERTEX = ILcdGL.GL_VERTEX_SHADER_ARB;
  public static final int FRAGMENT = ILcdGL.GL_FRAGMENT_SHADER_ARB;

  /**
   * The value -1 means no linked program exists. While it stays -1, every enable call tries the
   * whole build again.
   */
  private int programObject = -1;
  /**
   * sources and shaderTypes are parallel arrays, and sources[i] is compiled as type
   * shaderTypes[i]. Because the loop runs over sources.length, shaderTypes must be at least as
   * long.
   */
  private String sources[];
  private int shaderTypes[];

  public TLinGLShaderUtil(String[] aSources, int[] aTypes) {
    sources = aSources;
    shaderTypes = aTypes;
  }

  /**
   * Does nothing until the program is linked, and passes only the drawable to the hook. It does
   * not bind the program itself.
   */
  public void update(ILcdGLDrawable aDrawable) {
    if (programObject == -1) {
      return;
    }
    setVariableUniforms(aDrawable, null, null, null, programObject);
  }

  public void enable(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    ILcdGL gl = aGLDrawable.getGL();
    if (programObject == -1) {
      try {
        // On failure it logs the renderer and version strings and returns without binding any
        // program, so the next enable retries.
        compilePrograms(aGLDrawable);
      } catch (IOException ex) {
        String errorInfo = new String("Failed to load/compile shaders\n");
        errorInfo += " - OpenGL renderer: " + gl.glGetString(/*GL.GL_RENDERER*/0x1F01) + "\n";
        errorInfo += " - OpenGL version: " + gl.glGetString(/*GL.GL_VERSION*/0x1F02) + "\n";

        sLogger.error(errorInfo, ex);
        programObject = -1;
        return;
      }

      // The program is made current first because glUniform calls act on the program in use. Note
      // that the context is passed in the hook's Object parameter.
      gl.glUseProgramObjectARB(programObject);
      setConstantUniforms(aGLDrawable, aContext, programObject);
    }

    // The program is bound on every call, including the first, because disable switches to program
    // 0.
    gl.glUseProgramObjectARB(programObject);
    setVariableUniforms(aGLDrawable, aObject, aMode, aContext, programObject);
  }

  public void disable(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glUseProgramObjectARB(0);
  }

  protected void setConstantUniforms(ILcdGLDrawable aGLDrawable, Object aObject, int aProgramObject) {
  }

  protected void setVariableUniforms(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, int aProgramObject) {
  }

  /**
   * If compiling shader i fails, the shaders 0 to i-1 are deleted before the exception is
   * rethrown. A link failure arrives as IllegalArgumentException and is rethrown as IOException,
   * so enable handles both failures in one catch.
   */
  private void compilePrograms(ILcdGLDrawable aGLDrawable) throws IOException {
    int programs[] = new int[sources.length];
    for (int i = 0; i < programs.length; i++) {
      try {
        programs[i] = compileShader(aGLDrawable.getGL(), sources[i], shaderTypes[i]);
      } catch (IOException ex) {
        for (int j = 0; j < i; j++) {
          aGLDrawable.getGL().glDeleteObjectARB(programs[j]);
        }
        throw ex;
      }
    }
    try {
      this.programObject = linkProgram(aGLDrawable.getGL(), programs);
    } catch (IllegalArgumentException ex) {
      throw new IOException(ex.getMessage());
    }
  }

  private String readInfoLog(ILcdGL gl, int shader) {
    int[] blen = new int[1];
    int[] slen = new int[1];
    // Query the length of the info log first
    gl.glGetObjectParameterivARB(shader, ILcdGL.GL_OBJECT_INFO_LOG_LENGTH_ARB, blen);
    // The reported length counts the terminating null character, so a length of 1 or less means
    // the log is empty.
    if (blen[0] > 1) {
      byte[] log = new byte[blen[0]];
      gl.glGetInfoLogARB(shader, blen[0], slen, log);
      return new String(log);

    } else {
      return "";
    }
  }

  /**
   * Reads the whole source, ending each line with \n whatever line endings the file used, and
   * decodes it with the platform default charset.
   */
  private String readSource(String aSource) throws IOException {

    TLcdInputStreamFactory isf = new TLcdInputStreamFactory();
    InputStream in = isf.createInputStream(aSource);
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    StringBuffer result = new StringBuffer();

    String line = reader.readLine();
    while (line != null) {
      result.append(line + "\n");
      line = reader.readLine();
    }

    in.close();
    return result.toString();
  }

  private int linkProgram(ILcdGL gl, int[] aPrograms) {
    int[] linked = new int[1];

    int result = gl.glCreateProgramObjectARB();
    for (int i = 0; i < aPrograms.length; i++) {
      int shader = aPrograms[i];
      gl.glAttachObjectARB(result, shader);
    }

    gl.glLinkProgramARB(result);
    gl.glGetObjectParameterivARB(result, ILcdGL.GL_OBJECT_LINK_STATUS_ARB, linked);
    String log = readInfoLog(gl, result);
    // When linking fails, both the program and every shader passed in are deleted. On success the
    // shaders stay attached and are not deleted.
    if (linked[0] != /*GL.GL_TRUE*/1) {
      gl.glDeleteObjectARB(result);
      for (int i = 0; i < aPrograms.length; i++) {
        gl.glDeleteObjectARB(aPrograms[i]);
      }
      throw new IllegalArgumentException("Can't link programs:\n" + log);
    }
    return result;
  }

  private int compileShader(ILcdGL gl, String aSource, int aType) throws IOException {
    int[] compiled = new int[1];

    String source = readSource(aSource);
    int len = source.length();

    int result = gl.glCreateShaderObjectARB(aType);
    gl.glShaderSourceARB(result, 1, new String[]{source}, new int[]{len});
    gl.glCompileShaderARB(result);

    gl.glGetObjectParameterivARB(result, ILcdGL.GL_OBJECT_COMPILE_STATUS_ARB, compiled);
    String log = readInfoLog(gl, result);
    // When compiling fails, the shader is deleted and the message carries the source name and the
    // compiler log.
    if (compiled[0] != /*GL.GL_TRUE*/1) {
      gl.glDeleteObjectARB(result);
      throw new IOException("Can't compile program [" + aSource + "]:\n" + log);
    }

    return result;
  }

  public int getProgramObject() {
    return programObject;
  }

  protected int getUniformLocation(ILcdGL gl, String aName) {
    return gl.glGetUniformLocationARB(programObject, aName);
  }

  public void setUniform1i(ILcdGLDrawable aGLDrawable, String aParamName, int aParamValue) {
    ILcdGL gl = aGLDrawable.getGL();
    int param_location = getUniformLocation(gl, aParamName);
    gl.glUniform1i(param_location, aParamValue);
  }

  public void setUniform1f(ILcdGLDrawable aGLDrawable, String aParamName, float aParamValue) {
    ILcdGL gl = aGLDrawable.getGL();
    int param_location = getUniformLocation(gl, aParamName);
    gl.glUniform1f(param_location, aParamValue);
  }

  public void setUniform3f(ILcdGLDrawable aGLDrawable, String aParamName, float aValue1, float aValue2, float aValue3) {
    ILcdGL gl = aGLDrawable.getGL();
    int param_location = getUniformLocation(gl, aParamName);
    gl.glUniform3f(param_location, aValue1, aValue2, aValue3);
  }

  public void setUniformMatrix4fv(ILcdGLDrawable aGLDrawable, String aParamName, boolean transpose, float[] aMatrix) {
    ILcdGL gl = aGLDrawable.getGL();
    int param_location = getUniformLocation(gl, aParamName);
    gl.glUniformMatrix4fv(param_location, 1, transpose, aMatrix);
  }
}
