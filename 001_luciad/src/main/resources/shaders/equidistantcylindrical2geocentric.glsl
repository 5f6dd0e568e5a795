// Terrain vertex shader for geocentric views: vertex x, y are equidistant cylindrical
// coordinates in metres, z is the height above the ellipsoid; the result is earth-centred.
#version 120

uniform float A;
uniform float AuxRadius;
uniform float EccentricitySquared;
uniform float CentralMeridian;
uniform float StandardParallel;
uniform float VerticalExaggeration;

void main()
{
  float lat = gl_Vertex.y / AuxRadius;
  float lon = radians(CentralMeridian) + gl_Vertex.x / (AuxRadius * cos(radians(StandardParallel)));
  float h = gl_Vertex.z * VerticalExaggeration;

  float sinLat = sin(lat);
  float n = A / sqrt(1.0 - EccentricitySquared * sinLat * sinLat);
  vec4 ecef = vec4((n + h) * cos(lat) * cos(lon),
                   (n + h) * cos(lat) * sin(lon),
                   (n * (1.0 - EccentricitySquared) + h) * sinLat,
                   1.0);

  // Fog and user clipping planes of the view need the eye position, as in fixed-function.
  vec4 eye = gl_ModelViewMatrix * ecef;
  gl_ClipVertex = eye;
  gl_FogFragCoord = abs(eye.z);
  gl_Position = gl_ModelViewProjectionMatrix * ecef;
  gl_TexCoord[0] = gl_TextureMatrix[0] * gl_MultiTexCoord0;
  gl_TexCoord[1] = gl_TextureMatrix[1] * gl_MultiTexCoord1;
  gl_TexCoord[2] = gl_TextureMatrix[2] * gl_MultiTexCoord2;
  gl_TexCoord[3] = gl_TextureMatrix[3] * gl_MultiTexCoord3;
  gl_TexCoord[4] = gl_TextureMatrix[4] * gl_MultiTexCoord4;
  gl_TexCoord[5] = gl_TextureMatrix[5] * gl_MultiTexCoord5;
  gl_TexCoord[6] = gl_TextureMatrix[6] * gl_MultiTexCoord6;
  gl_TexCoord[7] = gl_TextureMatrix[7] * gl_MultiTexCoord7;
  gl_FrontColor = gl_Color;
}
