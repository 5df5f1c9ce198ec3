import processing.core.PApplet;
import processing.core.PImage;

public class carte_orage extends PApplet {



	int l, h; //taille écran
	
	PImage image, image2,image3; //logo, image de fond, second logo

	
	
	
	String[] date; //date
	String[] heure;
	float[] longitude; //longitude
	float[] latitude; //latitude
	int[] intensite; //intensité orage
	String[] lignes;
	
	int t1 = 0;
	int tfin;
	int t = 0;
	int index=0;
	
	float x, y;
	int r=0;

	public void setup()
	{

		/**
		* Reglages de base
		*/

		l = width;
		h = height;

		image = loadImage("logo.gif");
		image(image, 700, 560, 100, 40);  // image logo
		// image du fond
		image2 = loadImage("orage_fond_ecran.png");
		image3=loadImage("BF.png");

		fill(188, 200, 208);
		noStroke();
		rect(0, 0, l, h);

		image(image2, 40, 40, 557, 487);

		fill(23, 122, 233);
		rect(10, 4, 700, 18);

		fill(0, 0, 0);
		textSize(15);
		text("Evolution de l'activité électrique du 22/06/2016 à 18h00 UTC au 23/06/2016 à 06h00 UTC.",15,16);
		image(image, 700, 560, 100, 40); //logo

		image(image3, 600, 560, 100, 40);


		/**
		* Petit carre pour afficher l'heure 
		*/

		lecture_fichier();

		fill(56, 234, 117);
		rect(10, 540, 200, 18);

		fill(0, 0, 0);
		textSize(15);
		text("Premier impact   "+heure[1],15,552);

		fill(98, 130, 197);
		rect(10, 580, 200, 18);

		fill(0, 0, 0);
		textSize(15);
		text("Dernier impact   "+heure[lignes.length-1],15, 592);



	}

	/**
	* Convertit hh:mm:ss en secondes, avec un jour ajouté après minuit
	*/
	public int temp(String t)
	{
        String[] temp =split(t,":");
		int h = parseInt(temp[0]);
		int m = parseInt(temp[1]);
		int s = parseInt(temp[2]);
		int t_s=h*3600+m*60+s;
		// Times before the first impact's time t1 roll into the next day by adding 86400,
		// e.g. 01:00:00 = 3600 becomes 90000, so an overnight run stays increasing. While t1 is
		// still 0, nothing is shifted.
		if(t_s<t1||t_s>=86400){t_s=t_s+86400;}
		return t_s;
	}

	public void lecture_fichier ()
	{
		/**
		* Ouvre et lit chaque ligne du fichier
		*/
		
        lignes = loadStrings("arcNS_2206201618h_2306201606h.txt");
		date = new String[lignes.length];
		heure = new String[lignes.length];
		longitude = new float[lignes.length];
		latitude = new float[lignes.length];
		intensite = new int[lignes.length];
        for (int i=0;i<lignes.length;i++)
		{
		
			// Each line needs at least five space-separated fields: date, time, latitude,
			// longitude, intensity.
			String[] param=split(lignes[i],' ');
			date[i]=param[0];
			heure[i]=param[1];
			longitude[i] = parseFloat(param[3]);  
			latitude[i] = parseFloat(param[2]); 
			intensite[i] = parseInt(param[4]);
        }
		// Row 0 is skipped: the first impact and the animation both start at row 1. The file needs
		// at least two lines or heure[1] is out of range.
		t1=temp(heure[1]);
		tfin=temp(heure[lignes.length-1]);
		t=t1;
		index=1;

	}

	public void draw()
	{
		// Each frame advances the simulated clock by 30 seconds. At Processing's default 60 frames
		// per second, one real second covers 30 minutes.
		t=t+30; //heure courante
		// Every impact whose time the clock has passed is drawn in the same frame. Rows must be in
		// time order, because one later row stops the loop.
		while((index<lignes.length)&&t>temp(heure[index] ))
		{

			// conversion longitude/latitude en pixels sur la carte
			x = longitude[index]*33+290;
        	y = -latitude[index]*49+2614;
        	fill(255, 0, 0);
        	stroke(0, 0, 0);
			// The diameter grows with the square root of intensity, truncated to an int, e.g. 400
			// gives 20 pixels.
			r=parseInt((sqrt( intensite[index])));
        	ellipse(x, y, r ,r );

			/**
			* Heure courante
			*/

			fill(247, 226, 121);
			rect(10, 560, 200, 18);

			fill(0, 0, 0);
			textSize(15);
			text("heure courante   "+heure[index], 15, 572);

			index = index + 1;
		}
	}

	/**
	* Impose que les images soient bien à l'intérieure de la fenêtre
	*/

	public void settings() { 
		size( 800 , 600 ); 
	}

	static public void main(String[] passedArgs) {
		String[] appletArgs = new String[] { "carte_orage" };
		if (passedArgs != null) {
		  PApplet.main(concat(appletArgs, passedArgs));
		} else {
		  PApplet.main(appletArgs);
		}
	  }



}
