package mx.talleLix.applet.panel.model.pagine;

import org.w3c.dom.Node;

/**
 * One page: the image id from the optional "Id" attribute, the text as its label.
 */
public class Immagine 
{
	private String id 	 = null;
	private String titolo   = "";
	
	public Immagine(Node node)
	{
		if(node.getAttributes() != null && node.getAttributes().getNamedItem("Id") != null)
		{
			id = node.getAttributes().getNamedItem("Id").getNodeValue();
		}
		titolo = node.getFirstChild().getNodeValue();
	}
	
	public String getId()
	{
		return id;
	}
	
	public String toString()
	{
		return this.titolo;
	}
}
