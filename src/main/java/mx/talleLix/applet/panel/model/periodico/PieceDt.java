/*
 * Reads one entry from a DOM element: its Id attribute, or an empty string, and the text of its
 * first child as the title.
 */
package mx.talleLix.applet.panel.model.periodico;

import org.w3c.dom.Node;

public class PieceDt 
{
	private String id 	 = "";
	private String titolo   = "";
	
	public PieceDt(Node node)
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
	
	public String getTitolo()
	{
		return titolo;
	}
}
