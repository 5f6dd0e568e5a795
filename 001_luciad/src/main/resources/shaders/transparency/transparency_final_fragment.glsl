// Alpha-weighted transparency, resolve pass: the average colour and alpha of the n transparent
// fragments of a pixel, covering it as n layers of that alpha would; blended over the opaque
// scene with ONE, ONE_MINUS_SRC_ALPHA.
#version 120
#extension GL_ARB_texture_rectangle : enable

uniform sampler2DRect ColorSumTexture;
uniform sampler2DRect FragmentCountTexture;

void main()
{
  vec4 sum = texture2DRect(ColorSumTexture, gl_TexCoord[0].st);
  float count = texture2DRect(FragmentCountTexture, gl_TexCoord[0].st).r;
  if (count < 0.5 || sum.a <= 0.0) {
    discard;
  }
  vec3 averageColor = sum.rgb / sum.a;
  float averageAlpha = sum.a / count;
  float coverage = 1.0 - pow(1.0 - averageAlpha, count);
  gl_FragColor = vec4(averageColor * coverage, coverage);
}
