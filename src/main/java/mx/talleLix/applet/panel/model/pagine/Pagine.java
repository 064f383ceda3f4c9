/*
 * Parses an XML stream with Xerces into a title, an optional images group and a list of top-level
 * Stru entries, and serves as the root object that MagTreeModel walks. The constructor parses and
 * then readFile fills the fields. If parsing fails, the exception is printed and every field stays
 * null. External general and parameter entities are switched off before parsing.
 */
package mx.talleLix.applet.panel.model.pagine;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Pagine 
{
	private String titolo     = null;
	private Immagini immagini = null;
	private Vector stru	      = null;
	
	public Pagine(InputStream fileInput)
	{
		DOMParser parser = null;
		try 
		{
			parser = new DOMParser();
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.parse(new InputSource(fileInput));
			readFile(parser);
		} 
		catch (SAXException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
				e.printStackTrace();
		}
	}
	
	private void readFile(DOMParser parser)
	{
		Document doc = null;
		String subTitolo = null;
		Node myStru      = null;
		doc = parser.getDocument();
		// Only the first titolo element counts, and its text is read from its first child node.
		if(doc.getElementsByTagName("titolo") != null && doc.getElementsByTagName("titolo").item(0) != null)
		{
			titolo = doc.getElementsByTagName("titolo").item(0).getFirstChild().getNodeValue();
		}
		if(doc.getElementsByTagName("subTitolo") != null && doc.getElementsByTagName("subTitolo").item(0) != null)
		{
			subTitolo = doc.getElementsByTagName("subTitolo").item(0).getFirstChild().getNodeValue();
		}
		// The subTitolo text becomes the Immagini node's title. item(0) is null when there is no
		// immagini element, and that Immagini then has no image list.
		if(doc.getElementsByTagName("immagini") != null)
		{
			immagini = new Immagini(subTitolo, doc.getElementsByTagName("immagini").item(0));
		}
		if(doc.getElementsByTagName("stru") != null && doc.getElementsByTagName("stru").getLength() > 0)
		{
			stru = new Vector();
			// getElementsByTagName also returns stru elements nested at any depth, which is why
			// each one's parent is checked.
			for(int x=0; x<doc.getElementsByTagName("stru").getLength(); x++)
			{
				myStru = doc.getElementsByTagName("stru").item(x);
				// only top-level structures directly under "pagine"
				if(myStru.getParentNode().getNodeName().equals("pagine"))
				{

					stru.add(new Stru(myStru));
				}
			}
		}
	}
	
	public String getTitolo()
	{
		return titolo;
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
