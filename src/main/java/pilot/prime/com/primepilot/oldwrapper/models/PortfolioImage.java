/*
 * ActiveAndroid model that maps the "path" and "portfolio_id" columns of the "Portfolio" table to
 * fields that are only read, through getters, here.
 */
package pilot.prime.com.primepilot.oldwrapper.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Portfolio")
public class PortfolioImage extends Model {

    @Column(name = "path")
    private String imagePath;
    @Column(name = "portfolio_id")
    private String portfolioId;

    public String getPortfolioId() {
        return portfolioId;
    }

    public String getImagePath() {
        return imagePath;
    }
}
