// Alpha-weighted transparency, accumulation pass: adds the premultiplied colour and alpha of each
// fragment to draw buffer 0 and one to the fragment count in draw buffer 1 (blending is ONE, ONE).
#version 120

uniform sampler2D texture0;
uniform int textureBinding;
uniform int fog;
uniform int fogMode;

varying float fogDistance;

void main()
{
  vec4 color = gl_Color;
  if (textureBinding != 0) {
    color *= texture2D(texture0, gl_TexCoord[0].st);
  }
  if (fog != 0) {
    float f;
    if (fogMode == 0) {
      f = (gl_Fog.end - fogDistance) * gl_Fog.scale;
    } else if (fogMode == 1) {
      f = exp(-gl_Fog.density * fogDistance);
    } else {
      f = exp(-(gl_Fog.density * fogDistance) * (gl_Fog.density * fogDistance));
    }
    color.rgb = mix(gl_Fog.color.rgb, color.rgb, clamp(f, 0.0, 1.0));
  }
  gl_FragData[0] = vec4(color.rgb * color.a, color.a);
  gl_FragData[1] = vec4(1.0);
}
