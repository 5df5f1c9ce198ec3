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

	@Test
	public void setupAfficheLePremierEtLeDernierImpact()
	{
		demarre();
		assertEquals("18:00:05", sketch.heure[1]);
		assertEquals("05:59:00", sketch.heure[sketch.lignes.length-1]);
		assertTrue(sketch.tfin > 86400);
		assertEquals(sketch.color(23, 122, 233), sketch.g.get(12, 12)); // barre de titre
	}
}
