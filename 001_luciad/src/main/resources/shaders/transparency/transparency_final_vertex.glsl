// Alpha-weighted transparency, resolve pass: passes the full-screen quad and its pixel texture
// coordinates through.
#version 120

void main()
{
  gl_Position = ftransform();
  gl_TexCoord[0] = gl_MultiTexCoord0;
}
