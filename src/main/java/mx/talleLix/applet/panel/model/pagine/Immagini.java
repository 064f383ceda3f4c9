/*
 * Holds a titled list of Immagine entries read from the child elements of a DOM node, and toString
 * hands that title to a tree view as its label.
 */
package mx.talleLix.applet.panel.model.pagine;

import java.util.Vector;

import org.w3c.dom.Node;

public class Immagini 
{
	private String titolo  = null;
	private Vector immagine   = null;
	
	public Immagini(String titolo, Node immagini)
	{
		if(titolo != null && !titolo.equals(""))
		{
			this.titolo = titolo;
		}
		else
		{
			this.titolo = "Immagini";
		}
		readImmagini(immagini);
	}
	
	/**
	 * Leaves titolo null, so toString returns null for objects built here.
	 */
	public Immagini(Node immagini)
	{
		readImmagini(immagini);
	}
	
	private void readImmagini(Node immagini)
	{
		// With a null node, such as when there is no immagini element, the list stays null and
		// getImmagine returns null.
		if(immagini != null && immagini.getChildNodes() != null)
		{
			immagine = new Vector();
			// Every child element becomes an Immagine entry; text between them, such as indentation,
			// is skipped.
			for(int x=0; x<immagini.getChildNodes().getLength(); x++)
			{
				if(immagini.getChildNodes().item(x).getNodeType() == Node.ELEMENT_NODE)
					immagine.add(new Immagine(immagini.getChildNodes().item(x)));
			}			
		}
	}
	
	public Vector getImmagine()
	{
		return immagine;
	}
	
	public String toString()
	{
		return this.titolo;
	}
}
