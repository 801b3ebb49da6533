package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its vertical axis through (centerX, centerY), from one angle to another:
 * 0 to 90 turns it edge-on, 270 to 360 brings it back face-on.
 */
public class FlipAnimation extends Animation
{
	float fromDegrees;
	float toDegrees;
	float centerX;
	float centerY;
	Camera camera;

	public FlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY)
	{
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight)
	{
		super.initialize(width, height, parentWidth, parentHeight);
		// Made here, before any applyTransformation call.
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t)
	{
		// For example, 270 to 360 at interpolatedTime 0.5 gives 315.
		float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
		Matrix matrix = t.getMatrix();

		camera.save();
		// save and restore make each frame's angle absolute; without them rotateY would add onto
		// the previous frame's turn.
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Rotate about the centre rather than the view's left edge.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
