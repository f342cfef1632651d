/*
 * Roller settings record; SaveClickListener sets saved once a roller passes validation.
 */
package model;

public class RollerConfig {
    public int id;
    public boolean saved;
}
