/*
 * Reads a group from a DOM element: its title attribute, or an empty string, and one PieceDt for
 * each child element. These entries are exposed by index through getChildCount and getChild.
 */
package mx.talleLix.applet.panel.model.periodico;

import java.util.Vector;

import org.w3c.dom.Node;

public class PieceGr 
{
	private String titolo = "";
	private Vector pieceDt = null;
	
	public PieceGr(Node node)
	{
		if(node.getAttributes() != null && node.getAttributes().getNamedItem("title") != null)
		{
			titolo = node.getAttributes().getNamedItem("title").getNodeValue();
		}
		if(node.getChildNodes() != null)
		{
			pieceDt = new Vector();
			// Every child element becomes a PieceDt; text between them, such as indentation, is skipped.
			for(int x =0; x<node.getChildNodes().getLength(); x++)
			{
				if(node.getChildNodes().item(x).getNodeType() == Node.ELEMENT_NODE)
					pieceDt.add(new PieceDt(node.getChildNodes().item(x)));
			}			
		}
	}
	
	public String getTitolo()
	{
		return titolo;
	}
	
	public int getChildCount()
	{
		// Also zero for a group with no child elements, whose list is empty.
		return pieceDt == null ? 0 : pieceDt.size();
	}
	
	public Object getChild(int index)
	{
		return pieceDt.get(index);
	}
	
}
