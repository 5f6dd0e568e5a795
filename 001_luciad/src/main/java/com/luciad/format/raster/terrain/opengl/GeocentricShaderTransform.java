/*
 * Loads a GLSL vertex shader from a resource path, then compiles and links it into one program
 * object the first time enable is called. The program id is kept in a field and reused for every
 * later enable. enable makes the program current and uploads uniforms taken from the view's
 * ellipsoid, the layer model's projection origin and the camera's altitude exaggeration. disable
 * binds program 0 again. Calls must come in pairs, enable then disable, around the drawing that
 * should use the shader.
 */
package com.luciad.format.raster.terrain.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.projection.TLcdGeodetic;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGridReference;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Transforms following vertices:
 * - Vertex X,Y: interpreted as longitude,latitude
 * - Vertex Z: elevation above the ellipsoid
 */
class GeocentricShaderTransform {

  // The vertex program.
  private int program = -1;

  // Vertex shader source path.
  private String vertexShaderPath;

  /**
   * The path is opened with a TLcdInputStreamFactory in readSource, so it must be reachable
   * through that factory, e.g. on the classpath.
   */
  public GeocentricShaderTransform() {
    vertexShaderPath = "shaders/equidistantcylindrical2geocentric.glsl";
  }

  public void enable( ILcdGLDrawable aGLDrawable,
                      Object aObject,
                      ILcdGLPaintMode aMode,
                      ILcdGLContext aContext ) {
    // -1 means no program has been linked yet; if linking throws, the field stays -1 and the next
    // enable tries again.
    if ( program == -1 ) {
      createProgram( aGLDrawable );
    }
    ILcdGL gl = aGLDrawable.getGL();
    // The program has to be current before the glUniform calls in applyUniforms, because OpenGL
    // applies uniform values to the program that is in use.
    gl.glUseProgramObjectARB( program );
    applyUniforms( aGLDrawable, aObject, aMode, aContext, program );
  }

  public void disable( ILcdGLDrawable aGLDrawable,
                       Object aObject,
                       ILcdGLPaintMode aMode,
                       ILcdGLContext aContext ) {
    ILcdGL gl = aGLDrawable.getGL();
    // Binding 0 goes back to the fixed-function pipeline for later drawing.
    gl.glUseProgramObjectARB( 0 );
  }

  /**
   * Sets the uniforms for the vertex program.
   */
  protected void applyUniforms( ILcdGLDrawable aGLDrawable,
                                Object aObject,
                                ILcdGLPaintMode aMode,
                                ILcdGLContext aContext,
                                int aShader ) {
    ILcdGL gl = aGLDrawable.getGL();
    // Locations are looked up by name on every call; a name the shader does not declare gives -1,
    // and OpenGL silently ignores uniform calls at location -1.
    int locA = gl.glGetUniformLocationARB( aShader, "A" );
    int locAuxRadius = gl.glGetUniformLocationARB( aShader, "AuxRadius" );
    int locE2 = gl.glGetUniformLocationARB( aShader, "EccentricitySquared" );
    int locCM = gl.glGetUniformLocationARB( aShader, "CentralMeridian" );
    int locSP = gl.glGetUniformLocationARB( aShader, "StandardParallel" );
    int locVScale = gl.glGetUniformLocationARB( aShader, "VerticalExaggeration" );
    // Throws ClassCastException unless the view's world reference is geocentric; the terrain
    // painter only calls enable in that case.
    ILcdEllipsoid ellipsoid = ( (ILcdGeocentricReference) aContext.getView().getXYZWorldReference() ).getGeodeticDatum().getEllipsoid();
    double cm;
    double sp;
    // The layer's model reference must be a grid reference, or this cast fails.
    ILcdGridReference grid = (ILcdGridReference) aContext.getLayer().getModel().getModelReference();
    // Equidistant cylindrical supplies its central meridian and standard parallel, geodetic
    // supplies its origin X and Y, and any other projection sends 0 for both.
    if ( grid.getProjection() instanceof TLcdEquidistantCylindrical ) {
      TLcdEquidistantCylindrical eqcyl = (TLcdEquidistantCylindrical) grid.getProjection();
      cm = eqcyl.getCentralMeridian();
      sp = eqcyl.getStandardParallel();
    } else if ( grid.getProjection() instanceof TLcdGeodetic ) {
      TLcdGeodetic geod = (TLcdGeodetic) grid.getProjection();
      cm = geod.getOrigin().getX();
      sp = geod.getOrigin().getY();
    } else {
      cm = sp = 0;
    }
    // ARB float uniforms take single precision, so each double is narrowed here and keeps about
    // seven significant digits.
    gl.glUniform1fARB( locA, (float) ellipsoid.getA() );
    gl.glUniform1fARB( locAuxRadius, (float) ellipsoid.getAuxRadius() );
    gl.glUniform1fARB( locE2, (float) ellipsoid.getE2() );
    gl.glUniform1fARB( locCM, (float) cm );
    gl.glUniform1fARB( locSP, (float) sp );
    // Read from the camera on each enable, so a changed exaggeration takes effect on the next
    // paint.
    gl.glUniform1fARB( locVScale, (float) aContext.getView().getCamera().getAltitudeExaggerationFactor() );
  }

  /**
   * Retrieves and returns the programs compile/link output.
   */
  private String getInfoLog( int shader,
                             ILcdGL gl ) {
    // The reported length counts the terminating zero byte, so a length of 1 or less means the log
    // is empty.
    int blen[] = new int[]{0};
    int slen[] = new int[]{0};
    gl.glGetObjectParameterivARB( shader, ILcdGL.GL_OBJECT_INFO_LOG_LENGTH_ARB, blen );
    if ( blen[0] > 1 ) {
      byte b[] = new byte[blen[0]];
      gl.glGetInfoLogARB( shader, blen[0], slen, b );
      // The bytes are decoded with the platform's default charset.
      return new String( b );
    } else {
      return "";
    }
  }

  private String readSource( final String aSource ) throws IOException {
    TLcdInputStreamFactory isf = new TLcdInputStreamFactory();
    InputStream is = isf.createInputStream( aSource );
    BufferedReader istreamReader =
        new BufferedReader( new InputStreamReader( is ) );
    StringBuffer result = new StringBuffer();

    String line = istreamReader.readLine();

    while ( line != null ) {
      // readLine strips line endings, so a newline is added back; without it a GLSL line comment
      // would swallow the code of every following line.
      result.append( line + "\n" );
      line = istreamReader.readLine();
    }
    is.close();
    return result.toString();
  }

  /**
   * Compiles the vertex shader with the given name.
   */
  private int compileShader( final String aSource,
                             ILcdGL gl ) {
    // Read and compile the vertex program source.
    String src = null;
    try {
      src = readSource( aSource );
    } catch ( IOException e ) {
      // The IOException is kept as the cause, so the original read error stays visible in the
      // stack trace.
      IllegalArgumentException iae = new IllegalArgumentException(
          "Failed to load vertex program for coordinate transformation."
          +
          " Please make sure lcd_3d_resources.jar is in your classpath."
      );
      iae.initCause( e );
      throw iae;
    }
    int shader = gl.glCreateShaderObjectARB( ILcdGL.GL_VERTEX_SHADER_ARB );
    // Passes a single source string together with its explicit length.
    gl.glShaderSourceARB( shader, 1, new String[]{src}, new int[]{src.length()} );
    gl.glCompileShaderARB( shader );
    int compiled[] = new int[]{0};
    gl.glGetObjectParameterivARB( shader, ILcdGL.GL_OBJECT_COMPILE_STATUS_ARB, compiled );
    // The log is fetched before the status check so the compiler's messages can go into the
    // exception text.
    String log = getInfoLog( shader, gl );
    if ( compiled[0] != 1 ) {
      throw new IllegalArgumentException(
          "Failed to compile vertex program:\n" + log );
    }
    return shader;
  }

  private int linkProgram( final String aSource,
                           ILcdGL gl ) {
    // Checked before any GL object is created, so a card without vertex shader support fails with
    // this message.
    if ( !gl.isExtensionAvailable( "GL_ARB_vertex_shader" ) ) {
      throw
          new IllegalArgumentException( "To work with a geocentric world reference," +
                                        " a vertex shader capable graphics card is required." );
    }
    int linked[] = new int[]{0};

    // Create the program object.
    int result = gl.glCreateProgramObjectARB();

    int shader = compileShader( aSource, gl );
    // Attach, then delete vertex shader object.
    gl.glAttachObjectARB( result, shader );
    // Deleting right after attaching only marks the shader; OpenGL frees it once it is detached
    // from the program or the program is deleted.
    gl.glDeleteObjectARB( shader );

    // Link the program.
    gl.glLinkProgramARB( result );
    // The status check keeps a program that did not link from being stored and used.
    gl.glGetObjectParameterivARB( result, ILcdGL.GL_OBJECT_LINK_STATUS_ARB, linked );
    String log = getInfoLog( result, gl );
    if ( linked[0] != 1 ) {
      throw
          new IllegalArgumentException( "Failed to link vertex program:\n" + log );
    }
    return result;
  }

  private void createProgram( ILcdGLDrawable aGLDrawable ) {
    // program is assigned only when linkProgram returns normally, which is what keeps the -1 check
    // in enable working.
    program = linkProgram( vertexShaderPath, aGLDrawable.getGL() );
  }
}
