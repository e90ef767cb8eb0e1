package org.andengine.opengl.vbo;

/* Plain stand-in for AndEngine's VertexBufferObjectManager: there are no GL buffers to manage. */
public class VertexBufferObjectManager {
}
