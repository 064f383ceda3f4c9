package mx.talleLix.applet.panel.model.pagine;

import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Structure of the issue: a title from the optional "title" attribute, and either an images
 * group or further stru.
 */
public class Stru 
{
	private String titolo     = "";
	private Immagini immagini = null;
	private Vector stru       = new Vector();
	
	public Stru(Node node)
	{
		Node child = null;
		if(node.getAttributes() != null && node.getAttributes().getNamedItem("title") != null)
		{
			titolo = node.getAttributes().getNamedItem("title").getNodeValue();
		}
		for(int x=0; x<node.getChildNodes().getLength(); x++)
		{
			child = node.getChildNodes().item(x);
			if(child.getNodeName().equals("immagini"))
			{
				immagini = new Immagini(child);
			}
			else if(child.getNodeName().equals("stru"))
			{
				stru.add(new Stru(child));
			}
		}
	}
	
	public Immagini getImmagini()
	{
		return immagini;
	}
	
	public Vector getStru()
	{
		return stru;
	}
	
	public String toString()
	{
		return this.titolo;
	}
}
