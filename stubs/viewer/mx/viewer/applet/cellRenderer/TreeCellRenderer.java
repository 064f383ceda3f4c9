package mx.viewer.applet.cellRenderer;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Stand-in for the tree cell renderer of the outside image viewer library, which can't be had: it
 * lets the subclass set icons and font for each value before the row is painted, and offers the
 * look and feel's own icons.
 */
public abstract class TreeCellRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	protected Icon rootIcon = UIManager.getIcon("FileView.computerIcon");
	protected Icon folderOpenIcon = UIManager.getIcon("Tree.openIcon");
	protected Icon folderCloseIcon = UIManager.getIcon("Tree.closedIcon");

	protected abstract void treeCellRendererComponent(Object value);

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		treeCellRendererComponent(value);
		return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
	}
}
