package tv.evlenex.j2dm.display;

/**
 * Recibe el aviso de que la animacion de un sprite ha terminado.
 */
public interface IEndAnimationCallback {

	public void endAnimation(J2DM_Sprite sprite);
}
