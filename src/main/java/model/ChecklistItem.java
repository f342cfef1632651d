package model;

/** One wheel entry: its colour as "#RRGGBB" and its text. */
public class ChecklistItem {
    public String color;
    public String text = "";
}
