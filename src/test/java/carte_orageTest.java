/*
 * Runs the sketch's setup() and draw() on an offscreen Java2D renderer of 800 by 600, then checks
 * the parsed times, the title bar colour and whether impact points turn red on the map.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import processing.awt.PGraphicsJava2D;

public class carte_orageTest {

	carte_orage sketch = new carte_orage();

	/**
	* Lance setup() comme le programme, sur une image hors écran
	*/
	void demarre()
	{
		PGraphicsJava2D g = new PGraphicsJava2D();
		g.setParent(sketch);
		g.setPrimary(false);
		g.setSize(800, 600);
		sketch.g = g;
		sketch.width = 800;
		sketch.height = 600;
		sketch.sketchPath();
		g.beginDraw();
		sketch.setup();
		g.endDraw();
	}

	// Fait tourner draw() n fois, 30 s de la nuit chacune
	void images(int n)
	{
		for (int i=0;i<n;i++)
		{
			sketch.g.beginDraw();
			sketch.draw();
			sketch.g.endDraw();
		}
	}

	int pixel(int i)
	{
		// Maps coordinates to screen pixels, with latitude negated because y grows downward;
		// longitude 2 gives x = 2*33+290 = 356.
		return sketch.g.get((int)(sketch.longitude[i]*33+290), (int)(-sketch.latitude[i]*49+2614));
	}

	@Test
	public void setupAfficheLePremierEtLeDernierImpact()
	{
		demarre();
		assertEquals("18:00:05", sketch.heure[1]);
		assertEquals("05:59:00", sketch.heure[sketch.lignes.length-1]);
		// Above 86400 seconds means the end time is counted past midnight.
		assertTrue(sketch.tfin > 86400);
		assertEquals(sketch.color(23, 122, 233), sketch.g.get(12, 12)); // barre de titre
	}

	@Test
	public void drawAfficheLesImpactsUnAUn()
	{
		demarre();
		int carte = pixel(5);
		images(600); // 18:00:05 + 600*30 s = 23:00:05
		assertEquals(sketch.color(255, 0, 0), pixel(4)); // 22:30:00
		assertEquals(carte, pixel(5)); // 00:15:40, pas encore
		// 1500 frames in all reach 06:30:05, past the last line at 05:59:00.
		images(900);
		assertEquals(sketch.lignes.length, sketch.index);
	}
}
