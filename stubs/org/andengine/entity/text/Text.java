package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/* Plain stand-in for AndEngine's Text: keeps its string; nothing is drawn. */
public class Text extends Entity {

	private CharSequence text;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		text = pText;
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pVertexBufferObjectManager);
	}

	public CharSequence getText() {
		return text;
	}

	/**
	 * Any length is accepted here, while AndEngine's Text throws when the new text outgrows the
	 * characters it was built for.
	 */
	public void setText(CharSequence pText) {
		text = pText;
	}
}
