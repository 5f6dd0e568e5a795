// Alpha-weighted transparency, accumulation pass: the fixed-function vertex stage (transform,
// texture coordinate, diffuse lighting when the "lighting" uniform is set, eye distance for fog).
#version 120

uniform int lighting;
uniform int colorMaterial;

varying float fogDistance;

void main()
{
  gl_Position = ftransform();
  gl_TexCoord[0] = gl_TextureMatrix[0] * gl_MultiTexCoord0;
  vec4 eye = gl_ModelViewMatrix * gl_Vertex;
  fogDistance = length(eye.xyz);

  vec4 color = gl_Color;
  if (lighting != 0) {
    vec4 ambient = colorMaterial != 0 ? gl_Color : gl_FrontMaterial.ambient;
    vec4 diffuse = colorMaterial != 0 ? gl_Color : gl_FrontMaterial.diffuse;
    vec3 normal = normalize(gl_NormalMatrix * gl_Normal);
    color = gl_FrontMaterial.emission + gl_LightModel.ambient * ambient;
    for (int i = 0; i < gl_MaxLights; i++) {
      vec3 toLight = gl_LightSource[i].position.w == 0.0
                     ? normalize(gl_LightSource[i].position.xyz)
                     : normalize(gl_LightSource[i].position.xyz - eye.xyz);
      color += gl_LightSource[i].ambient * ambient
               + gl_LightSource[i].diffuse * diffuse * max(dot(normal, toLight), 0.0);
    }
    color = vec4(clamp(color.rgb, 0.0, 1.0), diffuse.a);
  }
  gl_FrontColor = color;
  gl_BackColor = color;
}
